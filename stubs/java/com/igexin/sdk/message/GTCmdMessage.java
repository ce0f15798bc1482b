// Plain stand-in (not rebuilt) for Getui's com.igexin.sdk.message.GTCmdMessage (no command results here).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
