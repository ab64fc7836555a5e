// Stand-in for Firebase Storage's upload task; here putFile hands back a plain Task of its snapshot.
package com.google.firebase.storage;

public class UploadTask {

    private UploadTask() {
    }

    public static class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}
