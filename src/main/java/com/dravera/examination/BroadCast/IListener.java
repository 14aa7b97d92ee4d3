/*
 * Callback that delivers an integer type and two message strings.
 */
package com.dravera.examination.BroadCast;

/**
 * 观察者接口
 */
public interface IListener {

    void notifyAllActivity(int type, String message1,String message2);
}
