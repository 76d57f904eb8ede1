/*
 * exercises several swing helpers: clipboard clearing, ordered listener notification, a circular
 * focus order, name paths for locating components, a composed border, and a key listener that
 * passes field texts to an enclosing title updater. Most tests also check that bad arguments are
 * refused.
 */
package britelin.gui.swing;

import static org.junit.Assert.*;

import corent.gui.ContextOwner;

import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;

import org.junit.Test;

public class SwingHelpersTest {

    @Test
    public void clipboardCleanerLeavesNoFlavor() {
        // a private clipboard keeps the test away from the system clipboard.
        Clipboard c = new Clipboard("test");
        c.setContents(new StringSelection("secret"), null);
        ClipboardCleaner.clean(c);
        assertEquals(0, c.getAvailableDataFlavors().length);
        try {
            ClipboardCleaner.clean(null);
            fail("null clipboard");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void eventListenerManagerNotifiesInOrder() {
        List<String> heard = new ArrayList<String>();
        EventDetectedListener<String> first = e -> heard.add("first " + e);
        EventDetectedListener<String> second = e -> heard.add("second " + e);
        EventListenerManager<EventDetectedListener<String>, String> elm = new EventListenerManager<EventDetectedListener<String>, String>();
        elm.addListener(first);
        elm.addListener(second);
        elm.fireEvent("a");
        elm.removeListener(first);
        elm.fireEvent("b");
        assertEquals(Arrays.asList("first a", "second a", "second b"), heard);
        // a null listener and a null event are both refused with NullPointerException.
        for (Runnable r : new Runnable[] {() -> elm.addListener(null), () -> elm.fireEvent(null)}) {
            try {
                r.run();
                fail();
            } catch (NullPointerException expected) {
            }
        }
    }

    @Test
    public void focusOrderListFormsARing() {
        JButton a = new JButton(), b = new JButton(), c = new JButton();
        FocusOrderList fol = new FocusOrderList(Arrays.asList(a, b, c));
        assertSame(b, fol.getSucc(a));
        assertSame(c, fol.getSucc(b));
        // the successor of the last component wraps round to the first, and the predecessor of the
        // first is the last.
        assertSame(a, fol.getSucc(c));
        assertSame(c, fol.getPred(a));
        assertSame(a, fol.getPred(b));
        // a component that is not in the list cannot be given a successor or a predecessor.
        for (Runnable r : new Runnable[] {() -> fol.setSucc(new JButton(), a), () -> fol.setPred(new JButton(), a)}) {
            try {
                r.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    /**
     * a context owner adds its context, "ctx", to the path in place of its component name.
     */
    static class ContextPanel extends JPanel implements ContextOwner {
        public String getContext() {
            return "ctx";
        }
    }

    @Test
    public void guiUtilBuildsNamePathsAndFindsComponents() {
        JPanel root = new JPanel();
        root.setName("main");
        JPanel unnamed = new JPanel();
        JPanel hidden = new JPanel();
        hidden.setName("null.hidden");
        ContextPanel context = new ContextPanel();
        JButton ok = new JButton();
        ok.setName("ok");
        JToolBar bar = new JToolBar();
        JButton save = new JButton();
        save.setName("save");
        root.add(unnamed);
        unnamed.add(hidden);
        hidden.add(context);
        context.add(ok);
        root.add(bar);
        bar.add(save);
        // the unnamed panel and the panel named "null.hidden" add no segment, so the path runs
        // from main through the context straight to the button.
        assertEquals("/main/ctx/ok", GUIUtil.getComponentNamePath(ok));
        assertSame(ok, GUIUtil.findComponent("/main/ctx/ok", root));
        // the unnamed toolbar adds no segment either, so save is found directly under main.
        assertSame(save, GUIUtil.findComponent("/main/save", root));
        assertNull(GUIUtil.findComponent("/main/cancel", root));
        JMenuBar menuBar = new JMenuBar();
        JMenu file = new JMenu();
        file.setName("file");
        JMenuItem open = new JMenuItem(), quit = new JMenuItem();
        open.setName("open");
        quit.setName("quit");
        menuBar.add(file);
        file.add(open);
        file.addSeparator();
        file.add(quit);
        // paths built for menu items lead back to those items, also past the separator between
        // them.
        assertSame(open, GUIUtil.findComponent(GUIUtil.getComponentNamePath(open), menuBar));
        assertSame(quit, GUIUtil.findComponent(GUIUtil.getComponentNamePath(quit), menuBar));
        assertNull(GUIUtil.findComponent("/exit", menuBar));
    }

    @Test
    public void outerBorderHasGapEtchGap() {
        Insets i = GUIUtil.getOuterBorder(4, 2, EtchedBorder.LOWERED).getBorderInsets(new JPanel());
        // the etched border takes 2 pixels per side, so with a gap on each side of it the insets
        // come to 2+2+2=6 vertically and 4+2+4=10 horizontally.
        assertEquals(new Insets(6, 10, 6, 10), i);
        // a negative gap of either kind, or an unknown etch type such as 7, is refused.
        for (int[] args : new int[][] {{-1, 0, EtchedBorder.RAISED}, {0, -1, EtchedBorder.RAISED}, {0, 0, 7}}) {
            try {
                GUIUtil.getOuterBorder(args[0], args[1], args[2]);
                fail(Arrays.toString(args));
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    static class TitledPanel extends JPanel implements TitleUpdater {
        String[] texts;

        public void updateTitle(String... texts) {
            this.texts = texts;
        }
    }

    @Test
    public void titleUpdaterKeyDjinnHandsTextsToTheEnclosingUpdater() {
        TitledPanel outer = new TitledPanel();
        JPanel inner = new JPanel();
        JTextField first = new JTextField("John");
        JTextField last = new JTextField("Doe");
        outer.add(inner);
        inner.add(first);
        inner.add(last);
        // the first argument is the field that gets the key listener; the others are the fields
        // whose texts are handed on, in order.
        new TitleUpdaterKeyDjinn(last, first, last);
        KeyEvent released = new KeyEvent(last, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_E, 'e');
        // the listeners are called directly, so no window or event queue is needed.
        for (KeyListener kl : last.getKeyListeners())
            kl.keyReleased(released);
        // the texts reach outer, the nearest title updater among the ancestors, past the plain
        // inner panel.
        assertArrayEquals(new String[] {"John", "Doe"}, outer.texts);
    }
}
