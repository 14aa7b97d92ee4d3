// Stand-in for Getui's com.igexin.sdk.message.GTNotificationMessage (push SDK, not served).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
