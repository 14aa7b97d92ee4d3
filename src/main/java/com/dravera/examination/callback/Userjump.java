/*
 * Callback through which a caller is handed a User object.
 */
package com.dravera.examination.callback;

import com.dravera.examination.My_UI.bean.User;

public interface Userjump {
    void jumpUser(User user);

}
