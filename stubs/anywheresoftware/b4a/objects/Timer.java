// Stand-in for the B4A runtime's Timer: raises <name>_tick on the main thread every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private final Runnable tick = new Runnable() {
		public void run() {
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, event);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		BA.handler.removeCallbacks(tick);
		this.ba = ba;
		this.event = eventName + "_tick";
		this.interval = interval;
	}

	/** Enabling (again) starts a new interval; disabling drops the pending tick. */
	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(tick);
		if (enabled)
			BA.handler.postDelayed(tick, interval);
	}
}
