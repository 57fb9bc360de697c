/*
 * Defines the listener for TWEvent and gives every implementation one shared registry: any
 * listener instance can add or remove listeners, and notifyListenerEvents delivers one event to
 * each registered listener in insertion order.
 */
package com.melnetix.srv.enhance.core.event;

import java.util.EventListener;
import java.util.Vector;

public interface TWEventListener extends EventListener {
    /**
     * Interface fields are implicitly public static final, so one Vector is shared by all
     * implementations and callers. Vector.add keeps duplicates, so a listener added twice gets
     * each event twice, and remove drops only the first copy.
     */
    static Vector<TWEventListener> ListenerList = new Vector<>();
    //事件处理
    void handleEvent(TWEvent event);
    //添加监听
    default void addListener(TWEventListener eventListener){
        ListenerList.add(eventListener);
    }

    //删除监听
    default void removeListener(TWEventListener eventListener){
        ListenerList.remove(eventListener);
    }

    //通知监听
    default void notifyListenerEvents(TWEvent event){
        // Handlers must not add or remove listeners while this loop runs, since the Vector
        // iterator is fail-fast and would throw ConcurrentModificationException. An exception from
        // one handler stops delivery to the rest.
        for (TWEventListener listener : ListenerList) {
            listener.handleEvent(event);
        }
    }
}
