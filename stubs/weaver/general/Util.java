// Stand-in for the workflow platform's class.
package weaver.general;

public class Util {
    public static String null2String(Object value) {
        return value == null ? "" : value.toString();
    }
}
