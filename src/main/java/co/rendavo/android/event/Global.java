/*
 * Groups serializable app-wide events inside an interface, so each nested class is implicitly
 * public and static: a network change carrying its NetType, plus foreground and background markers
 * with no fields.
 */
package co.rendavo.android.event;

import co.rendavo.android.util.NetType;

import java.io.Serializable;

public interface Global {

    class NetworkChanged implements Serializable {
        private static final long serialVersionUID = 693682982523436153L;
        /**
         * Set only by the constructor and never checked there, so it may be null; no setter
         * exists.
         */
        private NetType type;

        public NetworkChanged(NetType type) {
            this.type = type;
        }

        public NetType getType() {
            return type;
        }
    }

    class GoForeground implements Serializable {
        private static final long serialVersionUID = 4570840353737902524L;
    }

    class GoBackground implements Serializable {
        private static final long serialVersionUID = 120637896740336126L;
    }
}
