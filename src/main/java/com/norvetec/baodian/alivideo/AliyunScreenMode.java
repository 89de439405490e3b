/*
 * Holds the two screen modes the player view can be in, small or full.
 */
package com.norvetec.baodian.alivideo;

/**
 * 播放器的屏幕模式：小屏 / 全屏
 */
public enum AliyunScreenMode {
    Small, Full
}
