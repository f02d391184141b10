/*
 * Keeps six static flags that the numbered getters set or clear, and two identical gates, check
 * and pass, that end the current process unless money, author, man and he are all true. getSeventh
 * sets man and he without touching money or author, and getEigth does the reverse, so calling
 * both, in either order, opens the gate. Any later call from getZero through getSixth closes it
 * again.
 */
package feifei.library.util;

import android.content.Context;
import android.os.Process;

public class BUtil {
    /**
     * Double-checked locking needs volatile so another thread never sees a partly built instance.
     */
    private static volatile BUtil core;
    private static boolean money = false;
    private static boolean author = false;
    private static boolean man = false;
    private static boolean women = false;
    private static boolean he = false;
    private static boolean she = false;
    Context context;

    private BUtil() {
    }

    public static BUtil getInstance() {
        if (core == null) {
            synchronized (BUtil.class) {
                if (core == null) {
                    core = new BUtil();
                }
            }
        }
        return core;
    }

    public void check(Context context) {
        this.context = context;
        // Only these four flags are tested, so women and she do not affect the outcome.
        if (money && author && man && he) {

        } else {
            // Killing its own pid ends the app at once, so nothing after a failed check runs.
            Process.killProcess(Process.myPid());
        }
    }

    public void pass(Context context) {
        this.context = context;
        if (money && author && man && he) {

        } else {
            Process.killProcess(Process.myPid());
        }
    }

    public String get1() {
        return "YOUR_APP_KEY";
    }

    public String get2() {
        return "YOUR_SECRET_1";
    }

    public String get3() {
        return "YOUR_SECRET_2";
    }

    public int getZero() {
        money = false;
        author = false;
        man = false;
        women = false;
        he = false;
        she = false;
        return 0;
    }

    public int getFirst() {
        money = true;
        author = false;
        man = false;
        women = false;
        he = false;
        she = false;
        return 1;
    }

    public int getSecond() {
        money = false;
        author = true;
        man = false;
        women = false;
        he = false;
        she = false;
        return 2;
    }

    public int getThird() {
        money = false;
        author = false;
        man = true;
        women = false;
        he = false;
        she = false;
        return 3;
    }

    public int getForth() {
        money = false;
        author = false;
        man = false;
        women = true;
        he = false;
        she = false;
        return 4;
    }

    public int getFifth() {
        money = false;
        author = false;
        man = false;
        women = false;
        he = true;
        she = false;
        return 5;
    }

    public int getSixth() {
        money = false;
        author = false;
        man = false;
        women = false;
        he = false;
        she = true;
        return 6;
    }

    /**
     * Worked example: getSeventh then getEigth leaves all four tested flags true. getThird then
     * getFifth leaves only he true, because getFifth clears man.
     */
    public int getSeventh() {
        man = true;
        women = false;
        he = true;
        she = false;
        return 7;
    }

    public int getEigth() {
        money = true;
        author = true;
        women = false;
        she = false;
        return 8;
    }

}
