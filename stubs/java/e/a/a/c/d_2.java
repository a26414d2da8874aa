// Stand-in for the app-update library's download listener (library not served; the app names it by this
// obfuscated name): l(total, current) is called as the apk arrives.
package e.a.a.c;

public abstract class d_2 {
    public void l(int total, int current) {
    }
}
