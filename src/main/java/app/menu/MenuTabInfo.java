/*
 * Pairs a tab's data with the Fragment class that is instantiated the first time the tab's
 * fragment is requested.
 */
package app.menu;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class MenuTabInfo<T> implements Serializable
{
    public T data;
    public Class<? extends Fragment> fragmentClass;

    public MenuTabInfo(T data, Class<? extends Fragment> fragmentClass, String tag)
    {
        this.data = data;
        this.fragmentClass = fragmentClass;
    }

}
