/*
 * Lets code subscribe to a tag and receive every object posted under that tag afterwards. One
 * shared instance keeps a map from tag to a list of PublishSubjects. register adds a fresh subject
 * per call, post pushes the content to each subject in the tag's list, and unregister removes one
 * subject or all of them, dropping the tag once its list is empty. Posting to a tag with no
 * registrations does nothing.
 */
package com.renmera.photographer.utils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 按tag收发事件的总线
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    /**
     * Lists are copy-on-write so that post, which is not synchronized, can iterate while register
     * and unregister change them.
     */
    private final ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus get() {
        return instance;
    }

    /**
     * 注册tag，返回接收该tag事件的Observable
     */
    public synchronized <T> Observable<T> register(Object tag, Class<T> clazz) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            // putIfAbsent followed by get yields whichever list ends up stored for the tag.
            subjectMapper.putIfAbsent(tag, new CopyOnWriteArrayList<>());
            subjects = subjectMapper.get(tag);
        }
        // Each call gets its own subject, so registering the same tag twice yields two independent
        // streams that both receive posts; a PublishSubject delivers only events posted after
        // subscription.
        Subject<T> subject = PublishSubject.create();
        subjects.add(subject);
        return subject;
    }

    /**
     * 取消注册，observable为空时取消该tag的所有注册
     */
    public synchronized void unregister(Object tag, Observable observable) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            return;
        }
        if (observable == null) {
            subjects.clear();
        } else {
            // The list matches by equality against the stored subjects, so passing the Observable
            // that register returned for this tag is what removes it.
            subjects.remove(observable);
        }
        if (subjects.isEmpty()) {
            // Removing the empty list lets a later register recreate it and lets post return early
            // for this tag.
            subjectMapper.remove(tag);
        }
    }

    /**
     * 发送事件，tag即事件本身
     */
    public void post(Object content) {
        // Only registrations whose tag equals the event object itself receive it.
        post(content, content);
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            return;
        }
        for (Subject subject : subjects) {
            // onNext runs on the posting thread, so subscribers receive events on that thread
            // unless they switch schedulers.
            subject.onNext(content);
        }
    }
}
