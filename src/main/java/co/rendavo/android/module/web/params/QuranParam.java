/*
 * Extends BasicParam with one flag, lastRead, which stays false until it is set.
 */
package co.rendavo.android.module.web.params;

public class QuranParam extends BasicParam{
    private boolean lastRead;

    public boolean isLastRead() {
        return lastRead;
    }

    public void setLastRead(boolean lastRead) {
        this.lastRead = lastRead;
    }
}
