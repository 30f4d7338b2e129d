// Stand-in for Cloud Firestore's Query: filters (whereEqualTo) and sorts (orderBy) the documents of
// a collection of the stand-in server (see FirebaseFirestore). As in Firestore, orderBy leaves out
// documents without the field, and values of different types sort null < boolean < number < text.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final String path;
    private final List<String> equalFields = new ArrayList<>();
    private final List<JsonElement> equalValues = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(path);
        query.equalFields.addAll(equalFields);
        query.equalValues.addAll(equalValues);
        query.orderFields.addAll(orderFields);
        query.orderDirections.addAll(orderDirections);
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.equalFields.add(field);
        query.equalValues.add(new Gson().toJsonTree(value));
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    /**
     * get reads the file on the calling thread and returns a Task that is already complete,
     * holding either the result or the IOException, whereas Firestore's task completes later, once
     * the server or cache answers.
     */
    public Task<QuerySnapshot> get() {
        Map<String, JsonObject> documents;
        try {
            documents = FirebaseFirestore.readCollection(path);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> document : documents.entrySet()) {
            if (matches(document.getValue())) {
                found.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        Comparator<DocumentSnapshot> comparator = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            Comparator<DocumentSnapshot> byField = (a, b) -> compare(a.data.get(field), b.data.get(field));
            comparator = comparator.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
        }
        found.sort(comparator.thenComparing(DocumentSnapshot::getId));
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(JsonObject data) {
        for (int i = 0; i < equalFields.size(); i++) {
            if (!equalValues.get(i).equals(data.get(equalFields.get(i)))) {
                return false;
            }
        }
        for (String field : orderFields) {
            if (!data.has(field)) {
                return false;
            }
        }
        return true;
    }

    private static int compare(JsonElement a, JsonElement b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        // Here all arrays and objects rank as one type above text and compare equal to one
        // another, whereas Firestore ranks arrays before maps and orders each by its contents.
        if (byType != 0 || typeOrder(a) == 0 || typeOrder(a) == 4) {
            return byType;
        }
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (x.isBoolean()) {
            return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        }
        if (x.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }

    private static int typeOrder(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        if (!value.isJsonPrimitive()) {
            return 4;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        return primitive.isBoolean() ? 1 : primitive.isNumber() ? 2 : 3;
    }
}
