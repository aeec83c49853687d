package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Firebase Storage's task listener queue (`r_2` in the compiled build): its listener
 * list, its listener map and the task whose lock guards them.
 */
public class r_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public final HashMap<Object, Object> b = new HashMap<>();
    public final Owner c = new Owner();

    public static class Owner {
        public final Object a = new Object();
    }
}
