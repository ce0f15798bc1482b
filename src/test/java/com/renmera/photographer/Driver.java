package com.renmera.photographer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renmera.photographer.framework.view.BrowserActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The host's part of running the app under Robolectric: activities the app starts are created
 * and become current, finished ones are destroyed and their results delivered, started services
 * are created, and the screen (activity, dialogs, popup) can be read and driven by id name or text.
 * Used by the start command ({@link AppConsole}) and by the tests.
 */
public class Driver {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<ActivityController<? extends Activity>, Intent> startIntents = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<String> outside = new ArrayList<>();
    private int toasts;

    private volatile Throwable crash;

    /**
     * The user grants what the app asks for. An exception no thread catches would end the app's
     * process (and the test JVM with it): it is kept and reported by the next {@link #settle()}.
     */
    public Driver() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // the phone's Wi-Fi: its gateway (where a VBox hotspot answers) is this machine
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        dhcp.gateway = 0x0100007f;
        dhcp.ipAddress = 0x0100007f;
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // what it sees: the seeded VBox's pairing hotspot and the studio's networks, fresh copies on
        // every read as from the system (the location SDK overwrites the names it reads); it is on Studio-5G
        List<android.net.wifi.ScanResult> seen = java.util.Arrays.asList(
                org.robolectric.shadows.ShadowScanResult.newInstance("VB5A20180001", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45, 2437),
                org.robolectric.shadows.ShadowScanResult.newInstance("Studio-5G", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -55, 5180),
                org.robolectric.shadows.ShadowScanResult.newInstance("Renmera-Office", "02:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 2412));
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setScanResults(
                new java.util.AbstractList<android.net.wifi.ScanResult>() {
                    @Override
                    public android.net.wifi.ScanResult get(int i) {
                        return new android.net.wifi.ScanResult(seen.get(i));
                    }

                    @Override
                    public int size() {
                        return seen.size();
                    }
                });
        joinWifi("Studio-5G");
    }

    /** The phone joins this Wi-Fi network, as the user would in the system settings. */
    public Driver joinWifi(String ssid) {
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        Intent state = new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION);
        state.putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        app.sendStickyBroadcast(state);
        return this;
    }

    /** Scrolls the list or scroll view with this id name (or text) to its end, as a user's swipe would. */
    public Driver scrollToEnd(String target) {
        View view = find(target);
        if (view instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).setSelection(((android.widget.AbsListView) view).getCount() - 1);
        } else if (view != null) {
            view.scrollTo(0, Integer.MAX_VALUE >> 2);
        } else {
            throw new AssertionError("nothing to scroll: " + target + "\n" + screen());
        }
        return settle();
    }

    /** Starts the manifest's launcher activity. */
    public Driver launchApp() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts an activity the way the app's code would, from the current one. */
    public Driver start(Intent intent) {
        if (stack.isEmpty()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } else {
            current().startActivity(intent);
        }
        return settle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        if (!type.isInstance(activity)) {
            throw new AssertionError("current screen is " + (activity == null ? "none" : activity.getClass().getSimpleName())
                    + ", not " + type.getSimpleName() + "\n" + screen());
        }
        return (T) activity;
    }

    /** Runs what is due on the main thread and follows the app's navigation until nothing changes. */
    public Driver settle() {
        if (crash != null) {
            Throwable e = crash;
            crash = null;
            throw new AssertionError("the app crashed", e);
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            for (View root : roots()) {
                scrollOn(root);
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                open(next);
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                changed = true;
                startService(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                    changed = true;
                    close(i);
                }
            }
        }
        return this;
    }

    /** What drawing would do for scrolls under way (a pager's page change ends in computeScroll): nothing draws here. */
    private static void scrollOn(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollOn(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Lets the given seconds pass on the main thread's clock and in real time for background work. */
    public Driver waitFor(double seconds) {
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
        }
        return this;
    }

    /** Waits (up to ten seconds) until the text shows on the screen. */
    public Driver waitForText(String text) {
        for (int i = 0; i < 100 && !screen().contains(text); i++) {
            waitFor(0.1);
        }
        return this;
    }

    public Driver tap(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing to tap: " + target + "\n" + screen());
        }
        View clickable = view;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View
                && !(clickable.getParent() instanceof android.support.v7.widget.RecyclerView)
                && clickable.getClass().getEnclosingClass() != android.support.design.widget.TabLayout.class) {
            if (clickable.getParent() instanceof android.widget.AdapterView) {
                // a row of a list, grid or spinner drop-down: the tap is an item click (a spinner's own row opens it)
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) clickable.getParent();
                if (list instanceof android.widget.AbsSpinner) {
                    list.performClick();
                    return settle();
                }
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                return settle();
            }
            clickable = (View) clickable.getParent();
        }
        if (!clickable.hasOnClickListeners() && clickable.getClass().getEnclosingClass() != android.support.design.widget.TabLayout.class) {
            // no listener: the nearest clickable view that handles its own click (a tab of a TabLayout)
            for (clickable = view; !clickable.isClickable() && clickable.getParent() instanceof View
                    && !(clickable.getParent() instanceof android.support.v7.widget.RecyclerView); ) {
                clickable = (View) clickable.getParent();
            }
            clickable = clickable.isClickable() ? clickable : view;
        }
        if (!clickable.isEnabled()) {
            // a phone delivers no click to a disabled view
            System.out.println("== " + target + " is disabled");
            return settle();
        }
        clickable.performClick();
        return settle();
    }

    /** Swipes the pager with this id name (or text) on to its next page. */
    public Driver nextPage(String target) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) find(target);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return settle();
    }

    /**
     * A plain picture of this size in one colour ({@code rgb}) and format ("png" or "jpg") is
     * saved in the app's storage, and the phone's gallery answers the current screen's pick
     * (request 10024) with it.
     */
    public Driver pick(int width, int height, String format, int rgb) {
        try {
            File file = File.createTempFile("pick", "." + format, app.getFilesDir());
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ImageIO.write(image, format, file);
            return pick(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The gallery answers the current screen's pick the way the system does: RESULT_OK and the file's Uri. */
    public Driver pick(File picture) {
        shadowOf(current()).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return settle().waitFor(1);
    }

    /**
     * On the material library page (an outside page that can't load here) the user chooses a
     * material: the page goes to its return URL with the material's id, as the WebView reports
     * it to the app.
     */
    public Driver material(String materialId) {
        WebView page = current(BrowserActivity.class).findViewById(R.id.webView);
        String returnUrl = Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("returnurl");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, returnUrl.replace("{materialId}", materialId));
        return settle().waitFor(1);
    }

    /** Swipes the lists on the screen up, as a user would, until a view with this id name or text is there. */
    public Driver scrollTo(String target) {
        for (int i = 0; i < 20 && find(target) == null; i++) {
            for (View root : roots()) {
                swipeUp(root);
            }
            settle();
        }
        return this;
    }

    private void swipeUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.canScrollVertically(1)) {
            if (view instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) view).scrollListBy(view.getHeight() / 2);
            } else {
                view.scrollBy(0, view.getHeight() / 2);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                swipeUp(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public Driver type(String idName, String text) {
        View view = find(idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no text field " + idName + "\n" + screen());
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        return settle();
    }

    public Driver back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            // the key itself, so that screens which handle the back key (the workbench) see it
            current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    /**
     * A finger put down and lifted at the centre of the view: whatever lies under it there takes
     * the touch (a banner page, a tab, an index bar).
     */
    public Driver touch(String target) {
        return touch(target, 0.5f, 0.5f);
    }

    /** The same at a point given as fractions of the view's width and height (a picker wheel's lower item). */
    public Driver touch(String target, float fx, float fy) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing to touch: " + target + "\n" + screen());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fx;
        float y = at[1] + view.getHeight() * fy;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    /**
     * The view with this id name, or else the first showing one with this text, on top first;
     * "id-name/n" is the n-th (from 0) tappable view inside the one with that id (icon tabs).
     */
    public View find(String target) {
        int slash = target.lastIndexOf('/');
        View parent = slash > 0 && target.substring(slash + 1).matches("\\d+") ? find(target.substring(0, slash)) : null;
        if (parent != null) {
            List<View> tappable = new ArrayList<>();
            collectTappable(parent, tappable);
            int n = Integer.parseInt(target.substring(slash + 1));
            return n < tappable.size() ? tappable.get(n) : null;
        }
        for (boolean onScreen : new boolean[] {true, false}) {
            for (View root : roots()) {
                View found = find(root, target, true, onScreen);
                if (found == null) {
                    found = find(root, target, false, onScreen);
                }
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void collectTappable(View view, List<View> into) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTappable(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private View find(View view, String target, boolean byId, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return null;
        }
        if (byId ? target.equals(idName(view))
                : view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, byId, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What shows: the current activity, then any dialog and popup over it, and new toasts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (current() != null) {
            out.append("== ").append(current().getClass().getSimpleName()).append(" ==\n");
            dump(current().getWindow().getDecorView(), 0, out);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                out.append("== dialog ").append(dialog.getClass().getSimpleName()).append(" ==\n");
                dump(dialog.getWindow().getDecorView(), 0, out);
            }
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            out.append("== popup ==\n");
            dump(popup.getContentView(), 0, out);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("== toast: ").append(toastText()).append('\n');
        }
        for (String intent : outside) {
            out.append("== outside the app: ").append(intent).append('\n');
        }
        outside.clear();
        return out.toString();
    }

    public String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            StringBuilder all = new StringBuilder();
            dump(ShadowToast.getLatestToast().getView(), 0, all);
            text = all.toString().trim();
        }
        return text;
    }

    /** Draws the current activity and the dialog over it into a PNG. */
    public void png(String file) throws IOException {
        List<View> roots = roots();
        View base = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean shown = id != null || (text != null && text.length() > 0) || view.hasOnClickListeners();
        if (shown) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" hint \"").append(((EditText) view).getHint()).append('"');
            }
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (view.isSelected()) {
                out.append(" [selected]");
            }
            if (!view.isEnabled()) {
                out.append(" [disabled]");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type = null;
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            try {
                type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        if (type == null) {
            outside.add(intent.toString());
            return;
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null && !previous.get().isFinishing()) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        startIntents.put(controller, intent);
        firstFrame(controller);
        if (previous != null && !previous.get().isFinishing()) {
            previous.stop();
        }
    }

    /**
     * Brings a new screen up as {@code setup()} does, but lays it out (its pagers make their pages)
     * before the main thread runs anything else: on a phone the first frame comes before any
     * answer the screen asked the network for, while the stand-in server answers at once.
     */
    private static void firstFrame(ActivityController<? extends Activity> controller) {
        Activity activity = controller.create().start().postCreate(null).resume().get();
        shadowOf(Looper.getMainLooper()).runPaused(() -> {
            activity.getWindow().getAttributes().type = android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            org.robolectric.util.ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "makeVisible");
        });
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "doTraversal");
        controller.visible().topActivityResumed(true);
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity finished = controller.get();
        boolean wasTop = index == stack.size();
        end(controller);
        Intent request = startIntents.remove(controller);
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (request != null) {
                try {
                    shadowOf(top.get()).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: no result to deliver
                }
            }
            if (!top.get().isFinishing()) {
                top.restart().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        if (intent.getComponent() == null) {
            return;
        }
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        try {
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, controller);
            }
        } catch (ClassNotFoundException e) {
            outside.add(intent.toString());
            return;
        }
        controller.withIntent(intent).startCommand(0, services.size());
    }

    /** Ends what runs: activities and services. */
    public void close() {
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
        while (!stack.isEmpty()) {
            end(stack.remove(stack.size() - 1));
        }
    }

    /** Destroys an activity; one that was under another is paused and stopped already. */
    private static void end(ActivityController<? extends Activity> controller) {
        if (controller.get().isDestroyed()) {
            return;
        }
        androidx.test.runner.lifecycle.Stage stage = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getLifecycleStageOf(controller.get());
        if (stage == androidx.test.runner.lifecycle.Stage.RESUMED) {
            controller.pause();
        }
        if (stage != androidx.test.runner.lifecycle.Stage.STOPPED) {
            controller.stop();
        }
        controller.destroy();
    }
}
