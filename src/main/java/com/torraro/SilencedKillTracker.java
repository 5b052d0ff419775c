package com.torraro;

/** Signal shared between the death-event listener and the Connection.send mixin. */
public final class SilencedKillTracker {

    private static volatile boolean pending = false;
    /**
     * Starts unset, so nothing matches before the first markPending.
     */
    private static volatile long pendingTick = Long.MIN_VALUE;

    private SilencedKillTracker() {}

    public static void markPending(long tick) {
        pending = true;
        pendingTick = tick;
    }

    /**
     * pending is never reset; a mark stops matching only once a different tick is passed in.
     */
    public static boolean isPending(long tick) {
        return pending && pendingTick == tick;
    }
}
