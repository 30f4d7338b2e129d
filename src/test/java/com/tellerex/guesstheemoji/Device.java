/*
 * Device: a plain stand-in for the phone's screen and touch, run under Robolectric. It launches the app as the
 * launcher does, follows the activities it starts and finishes, and reads one command a line:
 *   show | tap <id name | text | notification title> | back | rotate | wait N | shot FILE.png | alarm | push key=value ... | quit
 * The app's data (Room database, preferences) lives in device-data/, kept between starts; --fresh empties it.
 * Start (after mvn test or mvn test-compile): mvn -q exec:java   (a fresh start: mvn -q exec:java -Dexec.args=--fresh)
 * Tests drive it the same way: new Device(folder, fresh).command("show").
 */
package com.tellerex.guesstheemoji;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tellerex.guesstheemoji.Class.MyFirebaseMessagingService;
import com.tellerex.guesstheemoji.database.DatabaseClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class Device {

    /** The parts of the app's data dir that the folder keeps. */
    private static final String[] KEPT = {"databases", "shared_prefs"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder;
    private final List<Screen> stack = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<String> leftApp = new ArrayList<>();
    private int toastsSeen;
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final AtomicInteger pending = new AtomicInteger();
    /** What the launch printed: the screens opened and closed until all was quiet. */
    public final String launch;

    /** An activity on the stack: its controller, the request that started it, and the screen that asked. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        IntentForResult started;
        Screen caller;
        boolean resumed = true;
        boolean stopped;
    }

    public Device(File folder, boolean fresh) throws Exception {
        this.folder = folder;
        if (fresh) delete(folder);
        // A start is a new process: the database connection of an earlier start in this JVM goes.
        DatabaseClient client = ReflectionHelpers.getStaticField(DatabaseClient.class, "mInstance");
        if (client != null) client.getAppDatabase().close();
        ReflectionHelpers.setStaticField(DatabaseClient.class, "mInstance", null);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        for (String part : KEPT) copy(new File(folder, part), new File(app.getDataDir(), part));
        // A process start creates the manifest's content providers (Firebase's init provider); Robolectric doesn't.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(load(provider.name, ContentProvider.class));
        }
        // The phone plays the app's sounds (each one second long); Robolectric knows no media by itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // AsyncTasks run one at a time on a thread of ours, so that settling can wait for them.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            pending.incrementAndGet();
            background.execute(() -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        });
        open(new IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
        launch = settleAndSave();
    }

    /** Runs one command line and returns the answer; null after quit. An app crash is answered, not thrown. */
    public String command(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String argument = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "show": return show();
                case "tap": return tap(argument) + settleAndSave();
                case "back": return back() + settleAndSave();
                case "rotate": return rotate() + settleAndSave();
                case "wait": return waitSeconds(Double.parseDouble(argument)) + settleAndSave();
                case "shot": return shot(new File(argument));
                case "alarm": return alarm() + settleAndSave();
                case "push": return push(argument) + settleAndSave();
                case "quit": close(); return null;
                default: return "commands: show | tap ID|TEXT|TITLE | back | rotate | wait N | shot FILE.png | alarm | push key=value ... | quit";
            }
        } catch (Throwable e) {
            StringBuilder out = new StringBuilder("crash: " + e);
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause != e) out.append("\ncaused by: ").append(cause);
                Arrays.stream(cause.getStackTrace()).limit(6).forEach(frame -> out.append("\n    at ").append(frame));
            }
            return out.toString();
        }
    }

    /** Closes the app's activities and keeps its data in the folder. */
    public void close() throws IOException {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).controller.close();
        save();
        background.shutdownNow();
    }

    /** The top screen, for what show doesn't tell. */
    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private String show() {
        StringBuilder out = new StringBuilder(top() == null ? "(the app is closed)" : top().getClass().getSimpleName());
        if (top() != null) views(top().findViewById(android.R.id.content), out);
        for (Dialog dialog : dialogs()) {
            out.append("\ndialog ").append(dialog.getClass().getSimpleName());
            views(dialog.getWindow().getDecorView().findViewById(android.R.id.content), out);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (Toast toast : toasts.subList(toastsSeen, toasts.size())) {
            out.append("\ntoast \"").append((Object) ReflectionHelpers.getField(shadowOf(toast), "text")).append('"');
        }
        toastsSeen = toasts.size();
        leftApp.forEach(intent -> out.append("\nleft the app: ").append(intent));
        leftApp.clear();
        for (StatusBarNotification posted : notifications()) {
            Bundle extras = posted.getNotification().extras;
            out.append("\nnotification \"").append(extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append("\": ").append(extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return out.toString();
    }

    /** A line for each shown view with an id of the app's; the texts of a group's id-less TextViews on one line. */
    private void views(View view, StringBuilder out) {
        if (view == null || !view.isShown()) return;
        if ((view.getId() >>> 24) == 0x7f) {
            out.append("\n  ").append(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) out.append(" \"").append(text(view)).append('"');
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) out.append(" [checked]");
            if (!view.isEnabled()) out.append(" [disabled]");
        }
        if (!(view instanceof ViewGroup)) return;
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof TextView && child.isShown() && (child.getId() >>> 24) != 0x7f && !text(child).isEmpty()) {
                texts.append(" \"").append(text(child)).append('"');
            } else {
                views(child, out);
            }
        }
        if (texts.length() > 0) out.append("\n   ").append(texts);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString().replace("\n", "\\n");
    }

    /** A view by id name, else by exact text (the touch goes to its nearest clickable ancestor), else a notification. */
    private String tap(String target) throws Exception {
        // A showing dialog takes every touch on the screen, as on a phone.
        List<Dialog> dialogs = dialogs();
        View root = !dialogs.isEmpty() ? dialogs.get(dialogs.size() - 1).getWindow().getDecorView()
                : top() != null ? top().getWindow().getDecorView() : null;
        int id = app.getResources().getIdentifier(target, "id", app.getPackageName());
        for (int byText = id == 0 ? 1 : 0; byText < 2 && root != null; byText++) {
            List<View> matches = new ArrayList<>();
            find(root, byText == 1 ? 0 : id, target, matches);
            // By id the first; by text the last, so a letter is tapped on the keyboard below the answer cells.
            View found = matches.isEmpty() ? null : matches.get(byText == 1 ? matches.size() - 1 : 0);
            while (found != null && !found.isClickable() && found.getParent() instanceof View) {
                found = (View) found.getParent();
            }
            if (found == null) continue;
            if (!found.isEnabled()) return target + " is disabled\n";
            found.performClick();
            return "tapped " + target + "\n";
        }
        for (StatusBarNotification posted : notifications()) {
            Notification notification = posted.getNotification();
            if (target.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    app.getSystemService(NotificationManager.class).cancel(posted.getTag(), posted.getId());
                }
                notification.contentIntent.send();
                return "tapped the notification " + target + "\n";
            }
        }
        return "no view or notification " + target + "\n";
    }

    /** The shown views with this id (or, for id 0, this exact text), in screen order. */
    private static void find(View view, int id, String text, List<View> found) {
        if (!view.isShown()) return;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, text, found);
        }
    }

    /** As on Android: a showing dialog takes back first (cancelled if it is cancelable), else the top activity. */
    private String back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        return "";
    }

    /** As a turn of the phone does: the top screen is made anew from the state it saved. */
    private String rotate() {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.recreate();
        return "";
    }

    /** Lets the clock run in half-second steps, settling after each, so delays, countdowns and animations run. */
    private String waitSeconds(double seconds) {
        for (long left = Math.round(seconds * 1000); left > 0; left -= 500) {
            shadowMainLooper().idleFor(Duration.ofMillis(Math.min(500, left)));
            settle();
        }
        return "";
    }

    /** Draws the top window, and a showing dialog centred over it on a dimmed screen, into a PNG. */
    private String shot(File file) throws IOException {
        if (top() == null) return "the app is closed";
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas); // a first draw starts the views' animations; the picture shows them ended
        // (a direct draw keeps the window's drawing time at 0, so they would stay at their first frame)
        finishAnimations(decor);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return "saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }

    private static void finishAnimations(View view) {
        if (view.getAnimation() != null) view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) finishAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Fires the next scheduled alarm's PendingIntent (StartActivity's daily one); a repeating alarm stays set. */
    private String alarm() throws Exception {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        if (alarm == null) return "no alarm is set\n";
        if (alarm.interval == 0) alarms.getNextScheduledAlarm();
        alarm.operation.send();
        return "the alarm went off\n";
    }

    /**
     * A data message as the messaging library hands it over: the RECEIVE intent with the data as extras, given to
     * the service's public handleIntent (it works under Robolectric), which calls onMessageReceived.
     * "key=value ..." pairs; a value runs to the next " key=", so it may hold spaces.
     */
    private String push(String data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (String pair : data.trim().split("\\s+(?=[\\w.]+=)")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) intent.putExtra(keyValue[0], keyValue[1]);
        }
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class).create();
        service.get().handleIntent(intent);
        service.destroy();
        return "pushed " + data + "\n";
    }

    /** The dialogs showing over the top activity, the latest last. */
    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == top()) showing.add(dialog);
        }
        return showing;
    }

    private List<StatusBarNotification> notifications() {
        return Arrays.asList(app.getSystemService(NotificationManager.class).getActiveNotifications());
    }

    private String settleAndSave() throws IOException {
        settle();
        save();
        String out = String.join("\n", events);
        events.clear();
        return out.isEmpty() ? "ok" : out;
    }

    /** Runs the background tasks and the main looper and follows the activities until all is quiet (bounded). */
    private void settle() {
        long end = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
            boolean busy = pending.get() > 0;
            while (pending.get() > 0 && System.currentTimeMillis() < end) LockSupport.parkNanos(1_000_000);
            busy |= !shadowMainLooper().isIdle();
            shadowMainLooper().idle();
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            if (!busy) LockSupport.parkNanos(5_000_000); // room for Glide's and Firebase's threads to post back
        }
    }

    /** Opens the activities the app started, in their order, removes the finished ones and resumes the top. */
    private boolean follow() {
        boolean changed = false;
        for (List<IntentForResult> started = new ArrayList<>(); ; started.clear()) {
            for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next); // the latest comes first
            }
            if (started.isEmpty()) break;
            for (IntentForResult next : started) {
                open(next);
                removeFinished(shadowOf(app).peekNextStartedActivityForResult() != null);
            }
            changed = true;
        }
        changed |= removeFinished(false);
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && !top.resumed) {
            if (top.stopped) top.controller.restart();
            top.controller.resume().postResume();
            top.resumed = true;
            top.stopped = false;
        }
        return changed;
    }

    /** A finished activity goes (the top stays while a start of its own is on the way); its result goes back. */
    private boolean removeFinished(boolean keepTop) {
        boolean changed = false;
        for (int i = stack.size() - (keepTop ? 2 : 1); i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) continue;
            stack.remove(i);
            screen.controller.close();
            events.add("closed " + activity.getClass().getSimpleName());
            if (screen.started.requestCode >= 0 && stack.contains(screen.caller)) {
                shadowOf(screen.caller.controller.get()).receiveResult(screen.started.intent,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            changed = true;
        }
        return changed;
    }

    /** An activity of the app becomes the top screen (the one below pauses, then stops); other intents leave the app. */
    private void open(IntentForResult started) {
        Intent intent = started.intent;
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            leftApp.add(describe(intent));
            events.add("left the app: " + describe(intent));
            return;
        }
        while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
            Screen closed = stack.remove(stack.size() - 1);
            closed.controller.close();
            events.add("closed " + closed.controller.get().getClass().getSimpleName());
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Screen screen = new Screen();
        screen.started = started;
        screen.caller = below;
        screen.controller = Robolectric.buildActivity(load(intent.getComponent().getClassName(), Activity.class), intent);
        stack.add(screen);
        screen.controller.setup();
        events.add("opened " + screen.controller.get().getClass().getSimpleName());
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** Action, data and extras; for a chooser, those of the intent it offers. */
    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent shown = inner != null ? inner : intent;
        StringBuilder out = new StringBuilder(intent.getAction() + (inner != null ? " of " + inner.getAction() : ""));
        if (shown.getData() != null) out.append(' ').append(shown.getData());
        Bundle extras = shown.getExtras();
        for (String key : extras == null ? List.<String>of() : extras.keySet()) {
            Object value = extras.get(key);
            out.append(' ').append(key).append('=').append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return out.toString().replace("\n", "\\n");
    }

    private void save() throws IOException {
        for (String part : KEPT) copy(new File(app.getDataDir(), part), new File(folder, part));
    }

    /** Makes the folder "to" hold a copy of the files in "from". */
    private static void copy(File from, File to) throws IOException {
        delete(to);
        to.mkdirs();
        for (File file : from.isDirectory() ? from.listFiles() : new File[0]) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath());
        }
    }

    private static void delete(File file) {
        for (File inside : file.isDirectory() ? file.listFiles() : new File[0]) delete(inside);
        file.delete();
    }

    private <T> Class<? extends T> load(String name, Class<T> type) {
        try {
            return Class.forName(name, true, getClass().getClassLoader()).asSubclass(type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start command: runs Session under Robolectric; --fresh empties the data folder first. */
    public static void main(String[] args) {
        System.setProperty("device.fresh", String.valueOf(Arrays.asList(args).contains("--fresh")));
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The session a user drives through standard input (no *Test name: surefire leaves it out). */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for shot
    public static class Session {
        @Test
        public void run() throws Exception {
            Device device = new Device(new File(System.getProperty("device.data", "device-data")), Boolean.getBoolean("device.fresh"));
            System.out.println(device.launch);
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = input.readLine()) != null; ) {
                if (line.isBlank()) continue;
                String answer = device.command(line);
                if (answer == null) return;
                System.out.println(answer);
                System.out.flush();
            }
            device.close();
        }
    }
}
