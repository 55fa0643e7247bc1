// Stand-in for the text recognizer: runs Debian's tesseract and builds blocks, lines and words.
package com.google.android.gms.e.a;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e {

	/**
	 * Only the frame's bitmap is read; frame.a is never used here, while the real recognizer takes
	 * frame metadata such as rotation into account.
	 */
	public SparseArray<d> a(com.google.android.gms.e.e.b frame) {
		// Words by line by block
		Map<String, Map<String, List<c_2>>> words = new LinkedHashMap<>();
		try {
			File png = File.createTempFile("frame", ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				frame.c.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv")
					.redirectError(ProcessBuilder.Redirect.DISCARD).start();
			for (String row : new String(process.getInputStream().readAllBytes(), "UTF-8").split("\n")) {
				// level page block paragraph line word left top width height confidence text
				String[] column = row.split("\t");
				if (column.length == 12 && column[0].equals("5") && !column[11].isBlank()) {
					int left = Integer.parseInt(column[6]);
					int top = Integer.parseInt(column[7]);
					Rect box = new Rect(left, top, left + Integer.parseInt(column[8]), top + Integer.parseInt(column[9]));
					words.computeIfAbsent(column[2], k -> new LinkedHashMap<>())
							.computeIfAbsent(column[3] + "." + column[4], k -> new ArrayList<>())
							.add(new c_2(column[11].trim(), box));
				}
			}
			png.delete();
		} catch (Exception ex) {
			// A missing or failing tesseract is only logged, so the caller gets an empty array of
			// blocks.
			Log.e("TextRecognizer", "tesseract failed", ex);
		}
		SparseArray<d> blocks = new SparseArray<>();
		for (Map<String, List<c_2>> block : words.values()) {
			List<c_2> lines = new ArrayList<>();
			for (List<c_2> line : block.values()) {
				lines.add(new c_2(line, " "));
			}
			blocks.append(blocks.size(), new d(lines));
		}
		return blocks;
	}
}
