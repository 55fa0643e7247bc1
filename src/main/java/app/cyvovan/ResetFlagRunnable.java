/*
 * Clears the activity's exitPending flag when run; it has no other effect.
 */
package app.cyvovan;

final class ResetFlagRunnable implements Runnable {

	final BaseActivity activity;

	ResetFlagRunnable(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.exitPending = false;
	}
}
