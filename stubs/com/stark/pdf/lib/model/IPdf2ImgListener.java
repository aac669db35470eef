// Stand-in for stark pdf's IPdf2ImgListener: onEnd gets 0 and the page image paths, or -1 and an empty list.
package com.stark.pdf.lib.model;

import java.util.List;

public interface IPdf2ImgListener {
    void onStart();

    void onEnd(int ret, List<String> list);
}
