/*
 * Subclasses the push SDK's PushService with no changes, giving the app its own service class.
 */
package com.dravera.examination.getuiPush;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {

}
