// Stand-in for stark picselect's result listener: gets the List<SelectMediaEntity> picked.
package com.stark.picselect.interfaces;

public interface OnSelectResultListener<T> {
    void onResult(T data);
}
