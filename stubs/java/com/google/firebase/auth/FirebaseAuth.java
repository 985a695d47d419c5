// Stand-in for the sign-in service (sign-in is not rebuilt): an anonymous sign-in that gives this
// install one uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private final String uid = UUID.randomUUID().toString();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user's uid. */
    public Task<String> signInAnonymously() {
        return Tasks.forResult(uid);
    }
}
