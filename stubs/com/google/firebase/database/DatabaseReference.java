// Stand-in for Firebase Realtime Database's reference to one path of the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference {

    private static final AtomicLong lastPushKey = new AtomicLong();

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * A child with a new unique key; zero-padded so that later keys sort after earlier ones.
     */
    public DatabaseReference push() {
        return child(String.format("-%019d", lastPushKey.incrementAndGet()));
    }

    /**
     * Stores a copy of the value (a map is stored as a node of its entries) and tells every
     * listener at, above or below this path.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value instanceof Map ? new TreeMap<>((Map<String, Object>) value) : value);
            }
        }
        for (Map.Entry<ValueEventListener, List<String>> entry : new ArrayList<>(database.listeners.entrySet())) {
            List<String> listened = entry.getValue();
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                entry.getKey().onDataChange(snapshot(listened));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Calls the listener with the data at this path now, and again after each change to it.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, path);
        listener.onDataChange(snapshot(path));
        return listener;
    }

    private DataSnapshot snapshot(List<String> at) {
        synchronized (database) {
            Object node = database.root;
            for (String key : at) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            return new DataSnapshot(at.isEmpty() ? null : at.get(at.size() - 1), node);
        }
    }
}
