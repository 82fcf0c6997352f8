package com.evbezo.protectthemaster.util;

/**
 * 接口：用于访问受水影响的苦力怕的状态。
 */
public interface WetCreeperAccessor {
    /** @return 苦力怕是否已被水浇湿 */
    boolean protect_the_master$isWet();
}
