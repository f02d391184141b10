/*
 * Gates the running process on two conditions: six static flags that must reach a required
 * combination, and a remote object fetched through Bmob whose check value must read "true". The
 * class is a lazily created singleton, but the flags are static, so every caller shares them. Each
 * numbered get method overwrites some flags and returns a fixed int; check and pass then kill the
 * process unless money, author, man and he are all true. Only a combination of calls reaches that
 * state, for example getSeventh then getEigth in either order.
 */
package zaldebex.model;

import android.content.Context;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.GetListener;

public class Core {

    Context context;

    private Core() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile Core core = null;

    public static Core getInstance() {
        if (core == null) {
            synchronized (Core.class) {
                // The second null test inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (core == null) {
                    core = new Core();
                }
            }
        }
        return core;
    }

    private static boolean money = false;
    private static boolean author = false;
    private static boolean man = false;

    private static boolean women = false;
    private static boolean he = false;
    private static boolean she = false;

    // Terminates the process unless money, author, man and he are all set.
    public void check(Context context) {

        this.context = context;

        if (!money || !author) android.os.Process.killProcess(android.os.Process.myPid());

        if (!man || !he) android.os.Process.killProcess(android.os.Process.myPid());

    }

    /**
     * Runs the same two tests as check.
     */
    public void pass(Context context) {

        this.context = context;

        if (!money || !author) android.os.Process.killProcess(android.os.Process.myPid());

        if (!man || !he) android.os.Process.killProcess(android.os.Process.myPid());
    }


    public String get1() {
        return "YOUR_BMOB_APP_ID";
    }

    public String get2() {
        return "EjdLbbb6";
    }

    public String get3() {
        return "zVcN999Y";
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

    /**
     * getFirst through getSixth each set one flag and clear all five others, so calling any of
     * them after the required combination makes check kill the process.
     */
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
     * Sets man and he but leaves money and author untouched; getEigth sets money and author and
     * leaves man and he, so calling both in either order leaves all four true.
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

    /**
     * Exposes only getters; nothing in this class writes check or check2.
     */
    public class Bean extends BmobObject {
        boolean check2;
        String check;

        Bean() {
        }

        public String getCheck() {
            return check;
        }

        public boolean isCheck2() {
            return check2;
        }
    }

    // Fetches the remote flag object and terminates the process unless its check value is "true".
    public void init(Context context) {
        BmobQuery<Bean> bean = new BmobQuery<>();
        // get2 supplies the object id to fetch, and the listener runs later, so this method
        // returns before the check happens.
        bean.getObject(context, getInstance().get2(), new GetListener<Bean>() {
            @Override
            public void onSuccess(Bean object) {
                if (!object.getCheck().equals("true"))
                    android.os.Process.killProcess(android.os.Process.myPid());
            }


            // A failed fetch does nothing, so the process keeps running.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
