// Stand-in for LoadSir's Callback (library not served): one state view of a LoadLayout (loading, empty, error ...), inflated from onCreateView() and reporting taps as reloads.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {

    private transient View rootView;
    private transient Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;
    private transient boolean viewCreated;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        this.viewCreated = false;
        return this;
    }

    /** Layout of this state's view; 0 when the view is given instead. */
    protected abstract int onCreateView();

    /** Called with the new view; return true to handle a tap on it instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** The state's view, made and wired for taps on first use. */
    public View getRootView() {
        View view = b();
        if (viewCreated) {
            return view;
        }
        viewCreated = true;
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, view)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }

    /** obtainRootView: the state's view, inflated on first use. */
    public View b() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** A fresh copy of this callback (made by serialising it), so each layout gets its own view. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Callback) in.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return this;
        }
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
