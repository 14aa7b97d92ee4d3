// Stand-in for Getui's com.igexin.sdk.message.GTCmdMessage (push SDK, not served).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
