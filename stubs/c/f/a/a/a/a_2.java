package c.f.a.a.a;

/** Stand-in for the native template's style: the plain template has none to give. */
public class a_2 {
    /** The style's builder. */
    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
