/*
 * Stateless static pass-throughs, each forwarding its arguments to a single Android framework or
 * AndroidX setter. They hold no state and depend on no call order. Being abstract, the class is
 * never instantiated and is used only through its static methods.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class NotificationBuilderHelper {
    public static void setSearchInputMethodMode(SearchView.SearchAutoComplete searchAutoComplete) {
        // INPUT_METHOD_NEEDED asks that the suggestion popup work alongside a shown soft keyboard.
        searchAutoComplete.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
    }

    public static void saveStyleableDataWithIndex(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // This helper passes defStyleAttr and fixes the style resource argument at 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void setActionContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setSystemContextualActionsAllowed(Notification.Builder builder, boolean allowed) {
        // Allows or forbids system-generated contextual actions on the notification being built.
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoices) {
        builder.setEditChoicesBeforeSending(editChoices);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void saveStyleableDataWithIndexFirst(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // The mirror of the helper above: the style attribute argument is 0 and defStyleRes is
        // passed through.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
    }
}
