/*
 * Runs the console session as a JUnit test, so that Robolectric's runner sets up the app's
 * environment, and turns each input line into a Driver call. A command that throws prints its
 * error and the loop goes on. The screen is printed after every command except blank lines,
 * unknown words and quit.
 */
package com.renmera.photographer;

import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import stubs.server.StandInServer;

/**
 * The start command: boots the app under Robolectric with the backend and VBox stand-in server,
 * opens the launcher screen and reads one command a line from standard input, printing the
 * screen after each: tap, touch (a view's middle, or a point given as fractions of its size), scroll (a list or scroll view to its end, a pager to its next page), type, pick (a picture the gallery answers with), material (a choice on the material library page), back, wait, wifi, screen [file.png], push, launch (an activity, or a dialog over the current screen), quit.
 */
public class AppConsole {

    /**
     * JUnitCore runs the Session test in this process. Any failure, such as an exception while
     * starting the server, is printed as a stack trace and gives exit status 1.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * A nested test class lets the Robolectric runner host the session. Native graphics mode makes
     * drawing produce real pixels, which the screen command's PNG depends on.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp") // a phone-sized screen: the Me tab's menu shows whole
    public static class Session {

        @Test
        public void run() throws Exception {
            StandInServer.start();
            Driver driver = new Driver().launchApp();
            // Numbers each push so its ids differ: the second push goes out as console2 with
            // payload2.
            int pushes = 0;
            System.out.print(driver.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                // At most two parts, so the argument stays whole: "type clearEditText 138 0013"
                // gives the command type and the rest "clearEditText 138 0013". A blank line gives
                // the empty command.
                String[] words = line.trim().split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                try {
                    switch (words[0]) {
                        case "tap":
                            driver.tap(rest);
                            break;
                        case "scroll":
                            // a list or scroll view named: to its end; else swipe until the view is there
                            android.view.View list = driver.find(rest);
                            // RecyclerView, AbsListView and ScrollView are scrolled to their end,
                            // and a ViewPager moves one page. Anything else, including a target
                            // not found yet (null), makes the lists swipe up until it appears.
                            if (list instanceof android.support.v7.widget.RecyclerView || list instanceof android.widget.AbsListView
                                    || list instanceof android.widget.ScrollView) {
                                driver.scrollToEnd(rest);
                            } else if (list instanceof android.support.v4.view.ViewPager) {
                                driver.nextPage(rest);
                            } else {
                                driver.scrollTo(rest);
                            }
                            break;
                        case "touch":
                            String[] at = rest.split("\\s+");
                            // The last two words count as fractions only when at least three words
                            // are given and both look numeric. So "touch btn ok 0.5 0.8" touches
                            // "btn ok" at half its width and 80% of its height, while "touch 0.5
                            // 0.8" looks up a target named "0.5 0.8".
                            if (at.length > 2 && at[at.length - 1].matches("[0-9.]+") && at[at.length - 2].matches("[0-9.]+")) {
                                driver.touch(String.join(" ", java.util.Arrays.copyOf(at, at.length - 2)),
                                        Float.parseFloat(at[at.length - 2]), Float.parseFloat(at[at.length - 1]));
                            } else {
                                driver.touch(rest);
                            }
                            break;
                        case "type":
                            String[] field = rest.split("\\s+", 2);
                            // The first word is the field's id name and the rest is the text,
                            // spaces included; with no text the field is set to empty.
                            driver.type(field[0], field.length > 1 ? field[1] : "");
                            break;
                        case "pick":
                            // pick <width> <height> [png|jpg] [#rrggbb]: PNG in mid grey unless given
                            String[] picture = rest.split("\\s+");
                            String format = "png";
                            int rgb = 0x808080;
                            // Options begin after width and height and may come in any order. Each
                            // word not starting with # replaces the format, so "pick 640 480 jpg
                            // #ff0000" writes a red JPEG.
                            for (int i = 2; i < picture.length; i++) {
                                if (picture[i].startsWith("#")) {
                                    rgb = Integer.parseInt(picture[i].substring(1), 16);
                                } else {
                                    format = picture[i];
                                }
                            }
                            driver.pick(Integer.parseInt(picture[0]), Integer.parseInt(picture[1]), format, rgb);
                            break;
                        case "material":
                            driver.material(rest);
                            break;
                        case "wifi":
                            driver.joinWifi(rest).settle();
                            break;
                        case "back":
                            driver.back();
                            break;
                        case "wait":
                            // With no argument this waits one second; "wait 0.25" becomes
                            // Math.round(2.5) = 3 steps of 100 ms in Driver.waitFor.
                            driver.waitFor(rest.isEmpty() ? 1 : Double.parseDouble(rest));
                            break;
                        case "screen":
                            if (!rest.isEmpty()) {
                                driver.png(rest);
                            }
                            break;
                        case "push":
                            pushes++;
                            // The rest of the line, as UTF-8 bytes, is the message payload the app
                            // receives.
                            PushManager.deliver(RuntimeEnvironment.getApplication(), new GTTransmitMessage(
                                    "console" + pushes, "payload" + pushes, rest.getBytes(StandardCharsets.UTF_8)));
                            driver.settle();
                            break;
                        case "launch":
                            String[] what = rest.split("\\s+");
                            // A DialogFragment subclass is built with its no-argument constructor
                            // and tagged with the given name, so the current activity must be a
                            // FragmentActivity. Any other class is started through intent().
                            if (android.support.v4.app.DialogFragment.class.isAssignableFrom(type(what[0]))) {
                                // a dialog nothing in the app shows: over the current screen
                                ((android.support.v4.app.DialogFragment) type(what[0]).newInstance()).show(
                                        ((android.support.v4.app.FragmentActivity) driver.current()).getSupportFragmentManager(), what[0]);
                                driver.settle();
                            } else {
                                driver.start(intent(what));
                            }
                            break;
                        case "quit":
                            driver.close();
                            return;
                        case "":
                            continue;
                        default:
                            // An unknown command prints the usage line instead of the screen.
                            System.out.println("? tap <id|text> | touch <id|text> [<x> <y>] | scroll <id|text> | type <id> <text> | pick <w> <h> [png|jpg] [#rrggbb] | material <id> | back | wait <s> | wifi <ssid> | screen [file.png] | push <json> | launch <class> [key=value …] | quit");
                            continue;
                    }
                } catch (Throwable t) {
                    System.out.println("!! " + t);
                }
                System.out.print(driver.screen());
            }
            driver.close();
        }

        /**
         * A name is tried as given, then under the app's package, so "biz.main.main.MainActivity"
         * also resolves.
         */
        private static Class<?> type(String name) throws ClassNotFoundException {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                return Class.forName("com.renmera.photographer." + name);
            }
        }

        /** {@code launch <class> key=value key:int=1 key:long=1 key:bool=true key:double=1.5 key:json:<Parcelable class>={…}} */
        private static Intent intent(String[] words) throws ClassNotFoundException {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type(words[0]));
            for (int i = 1; i < words.length; i++) {
                // Split at the first = only, so a value may contain =; a word without = gets an
                // empty value.
                String[] pair = words[i].split("=", 2);
                // The key splits at its first colon, so "item:json:a.b.Model" gives the name item
                // and the type json:a.b.Model.
                String[] key = pair[0].split(":", 2);
                String value = pair.length > 1 ? pair[1] : "";
                // A key with no type becomes a string extra; an unrecognised type such as
                // key:float=1 also ends up as the string "1".
                switch (key.length > 1 ? key[1] : "string") {
                    case "int": intent.putExtra(key[0], Integer.parseInt(value)); break;
                    case "long": intent.putExtra(key[0], Long.parseLong(value)); break;
                    case "bool": intent.putExtra(key[0], Boolean.parseBoolean(value)); break;
                    case "double": intent.putExtra(key[0], Double.parseDouble(value)); break;
                    default:
                        if (key.length > 1 && key[1].startsWith("json:")) {
                            // key:json:<model class>={…} (no spaces): a Parcelable model the screen reads
                            intent.putExtra(key[0], (android.os.Parcelable) new com.google.gson.Gson().fromJson(value, Class.forName(key[1].substring(5))));
                        } else {
                            intent.putExtra(key[0], value);
                        }
                }
            }
            return intent;
        }
    }
}
