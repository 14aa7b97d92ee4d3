package com.dravera.examination.core;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Test helpers of the core area: wait for OkGo answers, sign a user in as the login screen does. */
final class Core extends Ui {
    private Core() {
    }

    /** Runs the main looper until the condition holds (OkGo answers arrive there). */
    static void await(BooleanSupplier done, String what) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper for a moment, for answers whose effect is that nothing happens. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Stores the tokens of a seeded user as LoginActivity does; returns them. */
    static Map<String, String> signIn(BackendServer server, String phone) {
        JsonObject user = server.find("users", "phone", phone);
        Map<String, String> tokens = server.issueTokens(user);
        TotalUtil.setAccessToken(app(), tokens.get("accessToken"));
        TotalUtil.setRefreshToken(app(), tokens.get("refreshToken"));
        return tokens;
    }
}
