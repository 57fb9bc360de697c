/*
 * Carries a TW event: the source kept by EventObject, a TWEventEum type and an optional data
 * payload. The type and data can be read and replaced after construction.
 */
package com.melnetix.srv.enhance.core.event;

import java.util.EventObject;

public class TWEvent extends EventObject {
    //事件类型
    protected TWEventEum type;

    @Override
    public Object getSource() {
        return source;
    }

    public TWEventEum getType() {
        return type;
    }

    public void setType(TWEventEum type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    //数据
    protected Object data;

    /**
     * Leaves data null. EventObject rejects a null source with IllegalArgumentException.
     */
    public TWEvent(Object source, TWEventEum type) {
        super(source);
        this.type = type;
    }
    public TWEvent(Object source, TWEventEum type, Object data) {
        super(source);
        this.type = type;
        this.data = data;
    }
}
