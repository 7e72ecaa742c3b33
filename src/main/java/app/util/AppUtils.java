/*
 * Bundles unrelated static helpers with several small callback methods. A static initializer fills
 * arrays of widget styling attribute IDs (scroll layouts, bottom sheets, chips, buttons,
 * navigation views, text input layouts and others) and creates shared marker, slot, queue and
 * instance constants once, when the class loads. The static helpers check whether a Uri names the
 * media content provider, reject a null required object, and test two size limits. A further
 * helper walks an OpenType font buffer through its table directory and meta table to an embedded
 * little-endian metadata block. Each instance method adapts one call: it returns a config value,
 * returns a shared Executor, creates a KeyFactory, passes a long through unchanged, or ends a
 * Session. None of the methods reads or writes the static fields.
 */
package app.util;

import android.net.Uri;

import com.pelmevex.myanmarfontdeveloper.hello.R;

import timing.TimeMapper;

import setup.SetupParams;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Objects;
import java.util.concurrent.Executor;

import services.TaskSlot;
import services.Component;
import services.Listener;
import services.EventHandler;
import services.ObjectConsumer;
import services.Session;
import services.TaskQueue;
import services.EngineSource;
import services.StateMarker;
import services.LockedSlot;

import tasks.ExecutorHolder;
import tasks.InstanceProvider;

import config.ConfigStore;

import measurement.ValueSupplier;
import measurement.FlagSet;
import measurement.Flags;

import metadata.FontMetadata;

/**
 * The interface methods below read no instance field, so every AppUtils object, including the
 * static instances, gives the same results from them.
 */
public class AppUtils implements ObjectConsumer, EngineSource, Listener, EventHandler, TimeMapper, Component, InstanceProvider, ValueSupplier {
    /**
     * Each array holds attribute resource IDs, and an ID's position sets the index under which a
     * styled-attribute lookup returns its value, so reordering or inserting an entry shifts the
     * indices every reader uses. Here final fixes only the reference: the elements stay writable,
     * and all readers share the one array.
     */
    public static final int[] scrollLayoutAttrs;
    public static final int[] bottomSheetAttrs;
    public static final int[] chipAttrs;
    public static final int[] chipGroupAttrs;
    public static final int[] clockFaceAttrs;
    public static final int[] clockAttrs;
    public static final int[] extendedFabAttrs;
    public static final int[] autoHideAttrs;
    public static final int[] flowLayoutAttrs;
    public static final int[] foregroundAttrs;
    public static final int[] inputTypeAttrs;
    public static final int[] materialButtonAttrs;
    public static final int[] checkableGroupAttrs;
    public static final int[] calendarAttrs;
    public static final int[] menuItemAttrs;
    public static final int[] compoundButtonAttrs;
    public static final int[] checkboxAttrs;
    public static final int[] shapeAttrs;
    public static final int[] lineSpacingAttrs;
    public static final int[] textAppearanceLineHeightAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] navigationViewAttrs;
    public static final int[] circularProgressAttrs;
    public static final int[] insetAttrs;
    public static final int[] overlapAttrs;
    public static final int[] shapeCornerAttrs;
    public static final int[] snackbarAttrs;
    public static final int[] textAppearanceAttrs;
    public static final int[] textInputLayoutFocusedRectAttrs;
    public static final int[] textInputLayoutAttrs;
    public static final int[] materialTextAttrs;
    public static final StateMarker removedTaskState;
    public static final StateMarker closedEmptyState;
    public static final AppUtils defaultInstance;
    public static final TaskSlot workerTaskSlot;
    public static final AppUtils emptyInstance;
    public static final TaskQueue pendingQueue;
    public static final LockedSlot lockedSlot;
    public static final AppUtils defaultInstanceB;
    public static final AppUtils defaultInstanceC;
    public static final AppUtils defaultInstanceD;

    static {
        // The fully qualified name resolves to the same R class that the import makes available as
        // R below.
        scrollLayoutAttrs = new int[] { com.pelmevex.myanmarfontdeveloper.hello.R.attr.layout_scrollEffect, com.pelmevex.myanmarfontdeveloper.hello.R.attr.layout_scrollFlags, com.pelmevex.myanmarfontdeveloper.hello.R.attr.layout_scrollInterpolator };
        // Larger arrays are filled slot by slot, so the declared size must equal the number of
        // assignments. A leftover slot stays 0, and an extra index throws during class
        // initialization, which surfaces as ExceptionInInitializerError. In every array that mixes
        // them, framework android.R.attr IDs come before the app's own R.attr IDs.
        final int[] bottomSheetAttrs2 = new int[19];
        bottomSheetAttrs2[0] = android.R.attr.maxWidth;
        bottomSheetAttrs2[1] = android.R.attr.maxHeight;
        bottomSheetAttrs2[2] = android.R.attr.elevation;
        bottomSheetAttrs2[3] = R.attr.backgroundTint;
        bottomSheetAttrs2[4] = R.attr.behavior_draggable;
        bottomSheetAttrs2[5] = R.attr.behavior_expandedOffset;
        bottomSheetAttrs2[6] = R.attr.behavior_fitToContents;
        bottomSheetAttrs2[7] = R.attr.behavior_halfExpandedRatio;
        bottomSheetAttrs2[8] = R.attr.behavior_hideable;
        bottomSheetAttrs2[9] = R.attr.behavior_peekHeight;
        bottomSheetAttrs2[10] = R.attr.behavior_saveFlags;
        bottomSheetAttrs2[11] = R.attr.behavior_skipCollapsed;
        bottomSheetAttrs2[12] = R.attr.gestureInsetBottomIgnored;
        bottomSheetAttrs2[13] = R.attr.paddingBottomSystemWindowInsets;
        bottomSheetAttrs2[14] = R.attr.paddingLeftSystemWindowInsets;
        bottomSheetAttrs2[15] = R.attr.paddingRightSystemWindowInsets;
        bottomSheetAttrs2[16] = R.attr.paddingTopSystemWindowInsets;
        bottomSheetAttrs2[17] = R.attr.shapeAppearance;
        bottomSheetAttrs2[18] = R.attr.shapeAppearanceOverlay;
        bottomSheetAttrs = bottomSheetAttrs2;
        // The 42 entries are indices 0 to 6 for framework attributes (7) and 7 to 41 for app
        // attributes (35).
        final int[] chipAttrs2 = new int[42];
        chipAttrs2[0] = android.R.attr.textAppearance;
        chipAttrs2[1] = android.R.attr.textSize;
        chipAttrs2[2] = android.R.attr.textColor;
        chipAttrs2[3] = android.R.attr.ellipsize;
        chipAttrs2[4] = android.R.attr.maxWidth;
        chipAttrs2[5] = android.R.attr.text;
        chipAttrs2[6] = android.R.attr.checkable;
        chipAttrs2[7] = R.attr.checkedIcon;
        chipAttrs2[8] = R.attr.checkedIconEnabled;
        chipAttrs2[9] = R.attr.checkedIconTint;
        chipAttrs2[10] = R.attr.checkedIconVisible;
        chipAttrs2[11] = R.attr.chipBackgroundColor;
        chipAttrs2[12] = R.attr.chipCornerRadius;
        chipAttrs2[13] = R.attr.chipEndPadding;
        chipAttrs2[14] = R.attr.chipIcon;
        chipAttrs2[15] = R.attr.chipIconEnabled;
        chipAttrs2[16] = R.attr.chipIconSize;
        chipAttrs2[17] = R.attr.chipIconTint;
        chipAttrs2[18] = R.attr.chipIconVisible;
        chipAttrs2[19] = R.attr.chipMinHeight;
        chipAttrs2[20] = R.attr.chipMinTouchTargetSize;
        chipAttrs2[21] = R.attr.chipStartPadding;
        chipAttrs2[22] = R.attr.chipStrokeColor;
        chipAttrs2[23] = R.attr.chipStrokeWidth;
        chipAttrs2[24] = R.attr.chipSurfaceColor;
        chipAttrs2[25] = R.attr.closeIcon;
        chipAttrs2[26] = R.attr.closeIconEnabled;
        chipAttrs2[27] = R.attr.closeIconEndPadding;
        chipAttrs2[28] = R.attr.closeIconSize;
        chipAttrs2[29] = R.attr.closeIconStartPadding;
        chipAttrs2[30] = R.attr.closeIconTint;
        chipAttrs2[31] = R.attr.closeIconVisible;
        chipAttrs2[32] = R.attr.ensureMinTouchTargetSize;
        chipAttrs2[33] = R.attr.hideMotionSpec;
        chipAttrs2[34] = R.attr.iconEndPadding;
        chipAttrs2[35] = R.attr.iconStartPadding;
        chipAttrs2[36] = R.attr.rippleColor;
        chipAttrs2[37] = R.attr.shapeAppearance;
        chipAttrs2[38] = R.attr.shapeAppearanceOverlay;
        chipAttrs2[39] = R.attr.showMotionSpec;
        chipAttrs2[40] = R.attr.textEndPadding;
        chipAttrs2[41] = R.attr.textStartPadding;
        chipAttrs = chipAttrs2;
        final int[] chipGroupAttrs2 = new int[7];
        chipGroupAttrs2[0] = R.attr.checkedChip;
        chipGroupAttrs2[1] = R.attr.chipSpacing;
        chipGroupAttrs2[2] = R.attr.chipSpacingHorizontal;
        chipGroupAttrs2[3] = R.attr.chipSpacingVertical;
        chipGroupAttrs2[4] = R.attr.selectionRequired;
        chipGroupAttrs2[5] = R.attr.singleLine;
        chipGroupAttrs2[6] = R.attr.singleSelection;
        chipGroupAttrs = chipGroupAttrs2;
        clockFaceAttrs = new int[] { R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor };
        clockAttrs = new int[] { R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize };
        extendedFabAttrs = new int[] { R.attr.behavior_autoHide, R.attr.behavior_autoShrink };
        autoHideAttrs = new int[] { R.attr.behavior_autoHide };
        flowLayoutAttrs = new int[] { R.attr.itemSpacing, R.attr.lineSpacing };
        foregroundAttrs = new int[] { android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding };
        inputTypeAttrs = new int[] { android.R.attr.inputType };
        // The 21 entries are 6 framework attributes (background, four insets, checkable) followed
        // by 15 app attributes.
        final int[] materialButtonAttrs2 = new int[21];
        materialButtonAttrs2[0] = android.R.attr.background;
        materialButtonAttrs2[1] = android.R.attr.insetLeft;
        materialButtonAttrs2[2] = android.R.attr.insetRight;
        materialButtonAttrs2[3] = android.R.attr.insetTop;
        materialButtonAttrs2[4] = android.R.attr.insetBottom;
        materialButtonAttrs2[5] = android.R.attr.checkable;
        materialButtonAttrs2[6] = R.attr.backgroundTint;
        materialButtonAttrs2[7] = R.attr.backgroundTintMode;
        materialButtonAttrs2[8] = R.attr.cornerRadius;
        materialButtonAttrs2[9] = R.attr.elevation;
        materialButtonAttrs2[10] = R.attr.icon;
        materialButtonAttrs2[11] = R.attr.iconGravity;
        materialButtonAttrs2[12] = R.attr.iconPadding;
        materialButtonAttrs2[13] = R.attr.iconSize;
        materialButtonAttrs2[14] = R.attr.iconTint;
        materialButtonAttrs2[15] = R.attr.iconTintMode;
        materialButtonAttrs2[16] = R.attr.rippleColor;
        materialButtonAttrs2[17] = R.attr.shapeAppearance;
        materialButtonAttrs2[18] = R.attr.shapeAppearanceOverlay;
        materialButtonAttrs2[19] = R.attr.strokeColor;
        materialButtonAttrs2[20] = R.attr.strokeWidth;
        materialButtonAttrs = materialButtonAttrs2;
        checkableGroupAttrs = new int[] { R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection };
        calendarAttrs = new int[] { android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle };
        menuItemAttrs = new int[] { android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor };
        // This array and the next hold identical entries but are separate objects, so writing to
        // one leaves the other unchanged.
        compoundButtonAttrs = new int[] { R.attr.buttonTint, R.attr.useMaterialThemeColors };
        checkboxAttrs = new int[] { R.attr.buttonTint, R.attr.useMaterialThemeColors };
        shapeAttrs = new int[] { R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay };
        lineSpacingAttrs = new int[] { android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight };
        textAppearanceLineHeightAttrs = new int[] { android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight };
        toolbarAttrs = new int[] { R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered };
        // The 34 entries start with 4 framework attributes at indices 0 to 3; the app attributes
        // follow at 4 to 33.
        final int[] navigationViewAttrs2 = new int[34];
        navigationViewAttrs2[0] = android.R.attr.layout_gravity;
        navigationViewAttrs2[1] = android.R.attr.background;
        navigationViewAttrs2[2] = android.R.attr.fitsSystemWindows;
        navigationViewAttrs2[3] = android.R.attr.maxWidth;
        navigationViewAttrs2[4] = R.attr.bottomInsetScrimEnabled;
        navigationViewAttrs2[5] = R.attr.dividerInsetEnd;
        navigationViewAttrs2[6] = R.attr.dividerInsetStart;
        navigationViewAttrs2[7] = R.attr.drawerLayoutCornerSize;
        navigationViewAttrs2[8] = R.attr.elevation;
        navigationViewAttrs2[9] = R.attr.headerLayout;
        navigationViewAttrs2[10] = R.attr.itemBackground;
        navigationViewAttrs2[11] = R.attr.itemHorizontalPadding;
        navigationViewAttrs2[12] = R.attr.itemIconPadding;
        navigationViewAttrs2[13] = R.attr.itemIconSize;
        navigationViewAttrs2[14] = R.attr.itemIconTint;
        navigationViewAttrs2[15] = R.attr.itemMaxLines;
        navigationViewAttrs2[16] = R.attr.itemShapeAppearance;
        navigationViewAttrs2[17] = R.attr.itemShapeAppearanceOverlay;
        navigationViewAttrs2[18] = R.attr.itemShapeFillColor;
        navigationViewAttrs2[19] = R.attr.itemShapeInsetBottom;
        navigationViewAttrs2[20] = R.attr.itemShapeInsetEnd;
        navigationViewAttrs2[21] = R.attr.itemShapeInsetStart;
        navigationViewAttrs2[22] = R.attr.itemShapeInsetTop;
        navigationViewAttrs2[23] = R.attr.itemTextAppearance;
        navigationViewAttrs2[24] = R.attr.itemTextColor;
        navigationViewAttrs2[25] = R.attr.itemVerticalPadding;
        navigationViewAttrs2[26] = R.attr.menu;
        navigationViewAttrs2[27] = R.attr.shapeAppearance;
        navigationViewAttrs2[28] = R.attr.shapeAppearanceOverlay;
        navigationViewAttrs2[29] = R.attr.subheaderColor;
        navigationViewAttrs2[30] = R.attr.subheaderInsetEnd;
        navigationViewAttrs2[31] = R.attr.subheaderInsetStart;
        navigationViewAttrs2[32] = R.attr.subheaderTextAppearance;
        navigationViewAttrs2[33] = R.attr.topInsetScrimEnabled;
        navigationViewAttrs = navigationViewAttrs2;
        circularProgressAttrs = new int[] { R.attr.materialCircleRadius };
        insetAttrs = new int[] { R.attr.insetForeground };
        overlapAttrs = new int[] { R.attr.behavior_overlapTop };
        shapeCornerAttrs = new int[] { R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight };
        snackbarAttrs = new int[] { android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth };
        // The 16 entries are 12 framework attributes at indices 0 to 11 and 4 app attributes at 12
        // to 15.
        final int[] textAppearanceAttrs2 = new int[16];
        textAppearanceAttrs2[0] = android.R.attr.textSize;
        textAppearanceAttrs2[1] = android.R.attr.typeface;
        textAppearanceAttrs2[2] = android.R.attr.textStyle;
        textAppearanceAttrs2[3] = android.R.attr.textColor;
        textAppearanceAttrs2[4] = android.R.attr.textColorHint;
        textAppearanceAttrs2[5] = android.R.attr.textColorLink;
        textAppearanceAttrs2[6] = android.R.attr.shadowColor;
        textAppearanceAttrs2[7] = android.R.attr.shadowDx;
        textAppearanceAttrs2[8] = android.R.attr.shadowDy;
        textAppearanceAttrs2[9] = android.R.attr.shadowRadius;
        textAppearanceAttrs2[10] = android.R.attr.fontFamily;
        textAppearanceAttrs2[11] = android.R.attr.textFontWeight;
        textAppearanceAttrs2[12] = R.attr.fontFamily;
        textAppearanceAttrs2[13] = R.attr.fontVariationSettings;
        textAppearanceAttrs2[14] = R.attr.textAllCaps;
        textAppearanceAttrs2[15] = R.attr.textLocale;
        textAppearanceAttrs = textAppearanceAttrs2;
        textInputLayoutFocusedRectAttrs = new int[] { R.attr.textInputLayoutFocusedRectEnabled };
        // The 65 entries are 5 framework attributes at indices 0 to 4 and 60 app attributes at 5
        // to 64.
        final int[] textInputLayoutAttrs2 = new int[65];
        textInputLayoutAttrs2[0] = android.R.attr.enabled;
        textInputLayoutAttrs2[1] = android.R.attr.textColorHint;
        textInputLayoutAttrs2[2] = android.R.attr.maxWidth;
        textInputLayoutAttrs2[3] = android.R.attr.minWidth;
        textInputLayoutAttrs2[4] = android.R.attr.hint;
        textInputLayoutAttrs2[5] = R.attr.boxBackgroundColor;
        textInputLayoutAttrs2[6] = R.attr.boxBackgroundMode;
        textInputLayoutAttrs2[7] = R.attr.boxCollapsedPaddingTop;
        textInputLayoutAttrs2[8] = R.attr.boxCornerRadiusBottomEnd;
        textInputLayoutAttrs2[9] = R.attr.boxCornerRadiusBottomStart;
        textInputLayoutAttrs2[10] = R.attr.boxCornerRadiusTopEnd;
        textInputLayoutAttrs2[11] = R.attr.boxCornerRadiusTopStart;
        textInputLayoutAttrs2[12] = R.attr.boxStrokeColor;
        textInputLayoutAttrs2[13] = R.attr.boxStrokeErrorColor;
        textInputLayoutAttrs2[14] = R.attr.boxStrokeWidth;
        textInputLayoutAttrs2[15] = R.attr.boxStrokeWidthFocused;
        textInputLayoutAttrs2[16] = R.attr.counterEnabled;
        textInputLayoutAttrs2[17] = R.attr.counterMaxLength;
        textInputLayoutAttrs2[18] = R.attr.counterOverflowTextAppearance;
        textInputLayoutAttrs2[19] = R.attr.counterOverflowTextColor;
        textInputLayoutAttrs2[20] = R.attr.counterTextAppearance;
        textInputLayoutAttrs2[21] = R.attr.counterTextColor;
        textInputLayoutAttrs2[22] = R.attr.endIconCheckable;
        textInputLayoutAttrs2[23] = R.attr.endIconContentDescription;
        textInputLayoutAttrs2[24] = R.attr.endIconDrawable;
        textInputLayoutAttrs2[25] = R.attr.endIconMode;
        textInputLayoutAttrs2[26] = R.attr.endIconTint;
        textInputLayoutAttrs2[27] = R.attr.endIconTintMode;
        textInputLayoutAttrs2[28] = R.attr.errorContentDescription;
        textInputLayoutAttrs2[29] = R.attr.errorEnabled;
        textInputLayoutAttrs2[30] = R.attr.errorIconDrawable;
        textInputLayoutAttrs2[31] = R.attr.errorIconTint;
        textInputLayoutAttrs2[32] = R.attr.errorIconTintMode;
        textInputLayoutAttrs2[33] = R.attr.errorTextAppearance;
        textInputLayoutAttrs2[34] = R.attr.errorTextColor;
        textInputLayoutAttrs2[35] = R.attr.expandedHintEnabled;
        textInputLayoutAttrs2[36] = R.attr.helperText;
        textInputLayoutAttrs2[37] = R.attr.helperTextEnabled;
        textInputLayoutAttrs2[38] = R.attr.helperTextTextAppearance;
        textInputLayoutAttrs2[39] = R.attr.helperTextTextColor;
        textInputLayoutAttrs2[40] = R.attr.hintAnimationEnabled;
        textInputLayoutAttrs2[41] = R.attr.hintEnabled;
        textInputLayoutAttrs2[42] = R.attr.hintTextAppearance;
        textInputLayoutAttrs2[43] = R.attr.hintTextColor;
        textInputLayoutAttrs2[44] = R.attr.passwordToggleContentDescription;
        textInputLayoutAttrs2[45] = R.attr.passwordToggleDrawable;
        textInputLayoutAttrs2[46] = R.attr.passwordToggleEnabled;
        textInputLayoutAttrs2[47] = R.attr.passwordToggleTint;
        textInputLayoutAttrs2[48] = R.attr.passwordToggleTintMode;
        textInputLayoutAttrs2[49] = R.attr.placeholderText;
        textInputLayoutAttrs2[50] = R.attr.placeholderTextAppearance;
        textInputLayoutAttrs2[51] = R.attr.placeholderTextColor;
        textInputLayoutAttrs2[52] = R.attr.prefixText;
        textInputLayoutAttrs2[53] = R.attr.prefixTextAppearance;
        textInputLayoutAttrs2[54] = R.attr.prefixTextColor;
        textInputLayoutAttrs2[55] = R.attr.shapeAppearance;
        textInputLayoutAttrs2[56] = R.attr.shapeAppearanceOverlay;
        textInputLayoutAttrs2[57] = R.attr.startIconCheckable;
        textInputLayoutAttrs2[58] = R.attr.startIconContentDescription;
        textInputLayoutAttrs2[59] = R.attr.startIconDrawable;
        textInputLayoutAttrs2[60] = R.attr.startIconTint;
        textInputLayoutAttrs2[61] = R.attr.startIconTintMode;
        textInputLayoutAttrs2[62] = R.attr.suffixText;
        textInputLayoutAttrs2[63] = R.attr.suffixTextAppearance;
        textInputLayoutAttrs2[64] = R.attr.suffixTextColor;
        textInputLayoutAttrs = textInputLayoutAttrs2;
        materialTextAttrs = new int[] { android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance };
        // Both markers get the same second argument and differ only in their name string.
        removedTaskState = new StateMarker("REMOVED_TASK", 1);
        closedEmptyState = new StateMarker("CLOSED_EMPTY", 1);
        // Static fields initialize in textual order, so these instances are created only after
        // every attribute array above is assigned. The five AppUtils objects are distinct, so they
        // can be told apart only by identity.
        defaultInstance = new AppUtils();
        workerTaskSlot = new TaskSlot(1);
        emptyInstance = new AppUtils();
        pendingQueue = new TaskQueue();
        lockedSlot = new LockedSlot(3);
        defaultInstanceB = new AppUtils();
        defaultInstanceC = new AppUtils();
        defaultInstanceD = new AppUtils();
    }

    public AppUtils() {
    }

    public static boolean isMediaStoreUri(final Uri obj) {
        if (obj != null && "content".equals(obj.getScheme())) {
            if ("media".equals(obj.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns silently for any non-null o. A null o throws IllegalStateException whose message is
     * the class's canonical name followed by " must be set". String.valueOf turns a null canonical
     * name, as with anonymous or local classes, into the text "null". A null name with a null o
     * throws NullPointerException instead.
     */
    public static void fromJsonTree(Object o, Class name) {
        if (o == null) {
            throw new IllegalStateException(String.valueOf(name.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Integer.MIN_VALUE in either argument is rejected before the limits are tested. Otherwise the
     * first argument must be at most 512 and the second at most 384, both inclusive, so zero and
     * other negative values pass. Examples: (512, 384) gives true, (513, 10) gives false, and
     * (Integer.MIN_VALUE, 10) gives false.
     */
    public static boolean isThumbnailSize(int i, int i2) {
        return i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384;
    }

    @Override
    public Object supply() {
        FlagSet flagSet = Flags.defaultSet;
        // The value is looked up from the store on every call and is not cached here.
        return ConfigStore.instance.get().value();
    }

    @Override
    public Object provide() {
        // Reads the shared static field on each call. If it is null, requireNonNull throws
        // NullPointerException with the given message, so this method never returns null.
        final Executor executor = ExecutorHolder.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    public AppUtils(final SetupParams setupParams) {
    }

    /**
     * Returns a FontMetadata attached to the metadata block, or throws IOException when the table
     * count exceeds 100, no meta table record exists, or no data map carries either accepted tag.
     * A buffer that ends mid-read throws BufferUnderflowException instead. A position past the
     * limit throws IllegalArgumentException.
     */
    public static FontMetadata readSectionData(final ByteBuffer byteBuffer) throws IOException {
        // The duplicate shares the bytes but keeps its own position, limit and byte order, so
        // switching order and moving position here leave the caller's buffer as it was. Reading
        // begins at the caller's current position.
        final ByteBuffer duplicate = byteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        // Masking reads the table count as unsigned 16 bits, so a stored 0xFFFF gives 65535 rather
        // than -1. Any count above 100 goes straight to the IOException.
        final int n = duplicate.getShort() & 0xFFFF;
        if (n <= 100) {
            ((Buffer) duplicate).position(duplicate.position() + 6);
            long n3;
            int i = 0;
            int int1;
            // Look up the offset of the 'meta' table in the font's table directory
            while (true) {
                // Resetting n3 to -1 on every pass means that a loop ending at i == n without a
                // match leaves -1 to mark the table as missing.
                n3 = -1L;
                if (i >= n) {
                    break;
                }
                // Each record is tag, checksum, offset, length. The checksum and length are
                // skipped, and only the tag and the offset are kept.
                int1 = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // Masking keeps offsets of 2^31 and above positive in the long instead of letting
                // them wrap negative.
                final long n2 = (long)duplicate.getInt() & 4294967295L;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // On a match, n3 takes that record's offset. For example, if the third of three
                // records matches with offset 512, the loop has consumed 48 bytes of records and
                // n3 is 512.
                if (1835365473 == int1) {
                    n3 = n2;
                    break;
                }
                ++i;
            }
            // Adding n3 minus the current position sets the position to n3 itself. The table
            // offset is therefore used as an absolute buffer index, so the font is expected to
            // begin at index 0, and the int cast bounds the reachable offset at Integer.MAX_VALUE.
            if (n3 != -1L) {
                ((Buffer) duplicate).position(duplicate.position() + (int)(n3 - duplicate.position()));
                ((Buffer) duplicate).position(duplicate.position() + 12);
                // Reaching this count required skipping 12 bytes of version, flags and reserved
                // fields (4 each). With the table at 512, the count is read from 524. It is masked
                // to unsigned like the offsets.
                final long n5 = (long)duplicate.getInt() & 4294967295L;
                int j = 0;
                // Scan the data maps for the 'Emji' or 'emji' tag
                while (true) {
                    if (j >= n5) {
                        break;
                    }
                    // Each data map is a tag, an offset measured from the meta table's start, and
                    // a length that is read only to advance the position.
                    int1 = duplicate.getInt();
                    final long dataOffset = (long)duplicate.getInt() & 0xFFFFFFFFL;
                    duplicate.getInt();
                    // The first data map with either accepted tag wins, and later maps are not
                    // examined.
                    if (1164798569 == int1 || 1701669481 == int1) {
                        ((Buffer) duplicate).position((int)(dataOffset + n3));
                        final FontMetadata fontMetadata = new FontMetadata();
                        // The font tables are big-endian, but the block's own integers are read as
                        // little-endian from here on.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // The absolute getInt leaves the position unchanged. Its value is added to
                        // the block's start to give the index handed to FontMetadata. For example,
                        // a stored 12 at 552 gives 564.
                        int1 = duplicate.getInt(duplicate.position());
                        fontMetadata.attach(duplicate.position() + int1, duplicate);
                        return fontMetadata;
                    }
                    ++j;
                }
            }
        }
        // All failure paths end here, including a missing meta table, because n3 stays -1 and
        // skips the data-map scan.
        throw new IOException("Cannot read metadata.");
    }

    @Override
    public Object get(final String algorithm, final Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets KeyFactory.getInstance search the registered providers in
        // preference order. A non-null provider is the only one consulted. An unsupported
        // algorithm raises NoSuchAlgorithmException to the caller, and a null algorithm throws
        // NullPointerException.
        KeyFactory instance;
        if (provider == null) {
            instance = KeyFactory.getInstance(algorithm);
        }
        else {
            instance = KeyFactory.getInstance(algorithm, provider);
        }
        return instance;
    }

    @Override
    public long map(final long n) {
        // Identity mapping: the input is returned unchanged, so 1500 maps to 1500.
        return n;
    }

    @Override
    public void accept(final Object o) {
        // Any object that is not a Session throws ClassCastException here. A null passes the cast
        // and then throws NullPointerException on end().
        final Session event = (Session)o;
        event.end();
    }
}
