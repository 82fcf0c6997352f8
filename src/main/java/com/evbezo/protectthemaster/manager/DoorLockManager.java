/*
 * Holds a static map from block position to an expiry time in wall-clock milliseconds. lockDoor
 * adds or replaces an entry. isLocked reads an entry and removes it once it has expired. tick
 * sweeps out every expired entry. The ConcurrentHashMap allows these calls to come from different
 * threads.
 */
package com.evbezo.protectthemaster.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2338;

public class DoorLockManager {
    private static final Map<class_2338, Long> LOCKED_DOORS = new ConcurrentHashMap<>();

    public static void lockDoor(class_2338 pos, int durationTicks) {
        // One tick is 50 ms
        long expireTime = System.currentTimeMillis() + (durationTicks * 50L);
        // The key is pos.method_10062() and not pos itself; isLocked looks up the pos it is given,
        // so the two must compare equal.
        LOCKED_DOORS.put(pos.method_10062(), expireTime);
    }

    public static boolean isLocked(class_2338 pos) {
        Long expireTime = LOCKED_DOORS.get(pos);
        if (expireTime == null) return false;

        // This is a strict comparison. Example: 20 ticks locked at 1000 ms stores 2000, and the
        // door still counts as locked at exactly 2000 ms.
        if (System.currentTimeMillis() > expireTime) {
            LOCKED_DOORS.remove(pos);
            return false;
        }
        return true;
    }

    public static void tick() {
        long now = System.currentTimeMillis();
        LOCKED_DOORS.entrySet().removeIf(entry -> now > entry.getValue());
    }
}
