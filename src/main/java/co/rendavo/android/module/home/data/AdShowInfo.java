/*
 * Serializable ad-display counter and clicked flag; Lombok @Data generates accessors and equals.
 */
package co.rendavo.android.module.home.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdShowInfo implements Serializable {
    private static final long serialVersionUID = 1587099499832075247L;

    private int adShowTimes;
    private boolean adClicked;
}
