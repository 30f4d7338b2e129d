package com.tellerex.guesstheemoji;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.database.AppDatabase;
import com.tellerex.guesstheemoji.database.DatabaseClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/** What the tests share: the app started on the Device with a data folder of the test's own, and the served data. */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTestBase {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private final String servedData = System.getProperty(FirebaseFirestore.DATA_PROPERTY);

    @After
    public void restoreServedData() {
        if (servedData == null) {
            System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
        } else {
            System.setProperty(FirebaseFirestore.DATA_PROPERTY, servedData);
        }
    }

    Device start(boolean fresh) throws Exception {
        return new Device(new File(temp.getRoot(), "device-data"), fresh);
    }

    /** A first run, then a start with the stored user changed as a player's progress would have it. */
    Device startWith(Consumer<User> change) throws Exception {
        Device device = start(true);
        offMainThread(() -> {
            User user = database().userDao().find("0");
            change.accept(user);
            database().userDao().update(user);
            return null;
        });
        device.close();
        return start(false);
    }

    /** Serves a changed copy of stubs/firestore.json from now on. */
    void serve(Consumer<JsonObject> change) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/firestore.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        File file = temp.newFile("firestore.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
    }

    static <T> T offMainThread(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    static AppDatabase database() {
        return DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
    }

    static User user() throws Exception {
        return offMainThread(() -> database().userDao().find("0"));
    }

    /** Taps the answer's letters on the tiles (a tap by text takes the last match: the tiles); returns the last tap's answer. */
    static String type(Device device, String answer) {
        String out = "";
        for (char letter : answer.toCharArray()) {
            if (letter >= 'A' && letter <= 'Z') out = device.command("tap " + letter);
        }
        return out;
    }
}
