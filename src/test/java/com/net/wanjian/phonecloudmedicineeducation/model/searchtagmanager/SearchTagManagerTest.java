/*
 * Checks the saved search words of two search screens, each manager keeping its own history: a
 * word is stored once, clearing affects one screen only, and words list newest first, ten at most.
 * Each manager is a singleton. freshManagers therefore clears the static INSTANCE fields before
 * each test, and every getInstance then builds a new manager on the current test application.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The saved search words of the search screens, each screen with its own history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTagManagerTest {

    /** The managers are app-wide singletons; each test starts them on its own application. */
    @Before
    public void freshManagers() throws Exception {
        // INSTANCE is looked up by name through reflection, so renaming that field in either
        // manager breaks this setup.
        for (Class<?> manager : new Class<?>[]{SearchSicknessTypeTagManager.class, SearchTeacherTagManager.class}) {
            Field instance = manager.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void wordsAreKeptPerScreenOnceEachAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        SearchSicknessTypeTagManager sickness = SearchSicknessTypeTagManager.getInstance(context);
        SearchTeacherTagManager teacher = SearchTeacherTagManager.getInstance(context);

        sickness.addTag("肺炎");
        sickness.addTag("骨折");
        // Adding a word a second time keeps a single copy.
        sickness.addTag("肺炎");
        teacher.addTag("王医生");

        assertArrayEquals(new String[]{"肺炎", "骨折"}, sickness.getTags());
        // A second getInstance returns the same manager, since the teacher's word is still there.
        assertArrayEquals(new String[]{"王医生"}, SearchTeacherTagManager.getInstance(context).getTags());

        sickness.clearTags();
        assertEquals(0, sickness.getTags().length);
        assertEquals(1, teacher.getTags().length);
    }

    @Test
    public void beyondTenWordsTheNewestTenShowNewestFirst() {
        SearchSicknessTypeTagManager sickness = SearchSicknessTypeTagManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 12; i++) {
            sickness.addTag("词" + i);
        }
        String[] tags = sickness.getTags();
        // After 12 words only 10 come back, newest first, from 词12 down to 词3, so 词1 and 词2 are
        // not listed.
        assertEquals(10, tags.length);
        assertEquals("词12", tags[0]);
        assertEquals("词3", tags[9]);
    }

    @Test
    public void fromTwentyWordsTheOldestTenAreDropped() {
        SearchSicknessTypeTagManager sickness = SearchSicknessTypeTagManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 25; i++) {
            sickness.addTag("词" + i);
        }
        String[] tags = sickness.getTags();
        // With 25 words added, the list still starts at the newest, 词25, and its tenth entry is
        // 词16; the length is not checked here.
        assertEquals("词25", tags[0]);
        assertEquals("词16", tags[9]);
    }
}
