/*
 * Checks that after setFiles the getter returns the new list in order, not the one passed to the
 * constructor.
 */
package com.calverex.smart.sweepe.p2p.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class DownloadAlbumFiledBean2Test {
    @Test
    public void readsGiveTheListLastSet() {
        DownloadAlbumFiledBean2 bean = new DownloadAlbumFiledBean2(List.of("a.jpg"));
        bean.setFiles(List.of("b.mp4", "c.jpg"));
        assertEquals(List.of("b.mp4", "c.jpg"), bean.getFiles());
    }
}
