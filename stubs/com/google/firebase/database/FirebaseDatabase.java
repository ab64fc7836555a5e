// Stand-in for Firebase Realtime Database (a server, not served by any registry here): a small
// working replacement that keeps the data tree in memory for the life of the process.
package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    // Each node is a TreeMap of child keys to nodes or values, so children come in key order.
    final Map<String, Object> root = new TreeMap<>();
    final Map<ValueEventListener, List<String>> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }
}
