// Stand-in for the B4A runtime's Timer: raises <name>_tick on the main thread every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	/** Enabling (again) starts a new interval; disabling drops the pending tick. */
	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(tick);
		tick = enabled ? new Tick() : null;
		if (enabled)
			BA.handler.postDelayed(tick, interval);
	}

	private class Tick implements Runnable {
		public void run() {
			if (tick != this)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, event);
		}
	}
}
