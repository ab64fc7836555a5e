// Stand-in for Firebase Realtime Database's error; the in-memory stand-in never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
