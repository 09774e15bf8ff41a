package c.i.a.a;

/** Stand-in for a settings key class; the call screen only reads its N. */
public class w1 {
    public static final w1 N = new w1();
}
