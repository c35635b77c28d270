/*
 * Extends t2.a_2.e_2 with a start hook and an m3.f_2 event hook.
 */
package app.options;

public interface OptionsCallback extends t2.a_2.e_2 {
    void onStart();

    void onEvent(m3.f_2 event);
}
