// Stand-in for MMKV (its native library can't load on the JVM): the log level the app passes.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelInfo
}
