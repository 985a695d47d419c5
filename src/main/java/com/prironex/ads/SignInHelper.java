/*
 * Starts an anonymous Firebase sign-in and reports on the callback once the task completes: true
 * with the task's result on success, false with null on failure. Callers must check the flag
 * before using the value.
 */
package com.prironex.ads;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import callback.StringCallback;

/** Signs the install in and hands back its uid. */
public class SignInHelper {
    public static void signIn(Context context, final StringCallback callback) {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                callback.onResult(task.isSuccessful(), task.isSuccessful() ? task.getResult() : null);
            }
        });
    }
}
