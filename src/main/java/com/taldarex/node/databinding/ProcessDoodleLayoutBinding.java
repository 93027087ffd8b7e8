/*
 * Binds the views of the process_doodle_layout resource to 37 public final fields plus a private
 * FrameLayout root, so callers reach each child through a typed field. Either inflate overload
 * builds the view tree and passes it to bind, and bind can also wrap a tree built elsewhere. bind
 * looks up each id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor. The constructor assigns the fields once and they never change, so a binding always
 * refers to a single tree.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that holds any binding ask for its root through getRoot.
 */
public final class ProcessDoodleLayoutBinding implements ViewBinding {
  /**
   * This is the top of the tree. bind casts the view it is given to FrameLayout, so the layout's
   * root element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is a view that bind found under the root by its id. None can be null in a
   * built binding, because a missing view aborts bind before the constructor runs.
   */
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnFillCircle;

  @NonNull
  public final ImageView btnFillRect;

  @NonNull
  public final ImageView btnHandWrite;

  @NonNull
  public final ImageView btnHollCircle;

  @NonNull
  public final ImageView btnHollRect;

  @NonNull
  public final ImageView btnLine;

  @NonNull
  public final Button btnMosaicLevel1;

  @NonNull
  public final Button btnMosaicLevel2;

  @NonNull
  public final Button btnMosaicLevel3;

  @NonNull
  public final ImageView btnPenBitmap;

  @NonNull
  public final ImageView btnPenCopy;

  @NonNull
  public final ImageView btnPenEraser;

  @NonNull
  public final ImageView btnPenHand;

  @NonNull
  public final ImageView btnPenMosaic;

  @NonNull
  public final ImageView btnPenText;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnSetColor;

  @NonNull
  public final FrameLayout btnSetColorContainer;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ImageView btnZoomer;

  @NonNull
  public final ImageView doodleBtnBrushEdit;

  @NonNull
  public final FrameLayout doodleContainer;

  @NonNull
  public final FrameLayout doodlePanel;

  @NonNull
  public final SeekBar doodleSeekbarSize;

  @NonNull
  public final TextView doodleSelectableBottom;

  @NonNull
  public final TextView doodleSelectableEdit;

  @NonNull
  public final LinearLayout doodleSelectableEditContainer;

  @NonNull
  public final TextView doodleSelectableRemove;

  @NonNull
  public final TextView doodleSelectableTop;

  /**
   * This field is declared as a plain View, so any class the layout uses for this id passes the
   * lookup. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View doodleTitleBar;

  @NonNull
  public final TextView itemScale;

  @NonNull
  public final LinearLayout mosaicMenu;

  @NonNull
  public final TextView paintSizeText;

  @NonNull
  public final LinearLayout penContainer;

  @NonNull
  public final LinearLayout shapeContainer;

  @NonNull
  public final FrameLayout sizeContainer;

  /**
   * Takes the root and every child in the same order as the fields. bind is the only caller and
   * passes only non-null values.
   */
  private ProcessDoodleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnArrow,
      @NonNull ImageView btnFillCircle, @NonNull ImageView btnFillRect,
      @NonNull ImageView btnHandWrite, @NonNull ImageView btnHollCircle,
      @NonNull ImageView btnHollRect, @NonNull ImageView btnLine,
      @NonNull Button btnMosaicLevel1, @NonNull Button btnMosaicLevel2,
      @NonNull Button btnMosaicLevel3, @NonNull ImageView btnPenBitmap,
      @NonNull ImageView btnPenCopy, @NonNull ImageView btnPenEraser,
      @NonNull ImageView btnPenHand, @NonNull ImageView btnPenMosaic,
      @NonNull ImageView btnPenText, @NonNull ImageView btnRedo, @NonNull ImageView btnSetColor,
      @NonNull FrameLayout btnSetColorContainer, @NonNull ImageView btnUndo,
      @NonNull ImageView btnZoomer, @NonNull ImageView doodleBtnBrushEdit,
      @NonNull FrameLayout doodleContainer, @NonNull FrameLayout doodlePanel,
      @NonNull SeekBar doodleSeekbarSize, @NonNull TextView doodleSelectableBottom,
      @NonNull TextView doodleSelectableEdit,
      @NonNull LinearLayout doodleSelectableEditContainer,
      @NonNull TextView doodleSelectableRemove, @NonNull TextView doodleSelectableTop,
      @NonNull View doodleTitleBar, @NonNull TextView itemScale,
      @NonNull LinearLayout mosaicMenu, @NonNull TextView paintSizeText,
      @NonNull LinearLayout penContainer, @NonNull LinearLayout shapeContainer,
      @NonNull FrameLayout sizeContainer) {
    // These lines are plain assignments with no lookup or check. All validation happens in bind
    // before this point.
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnFillCircle = btnFillCircle;
    this.btnFillRect = btnFillRect;
    this.btnHandWrite = btnHandWrite;
    this.btnHollCircle = btnHollCircle;
    this.btnHollRect = btnHollRect;
    this.btnLine = btnLine;
    this.btnMosaicLevel1 = btnMosaicLevel1;
    this.btnMosaicLevel2 = btnMosaicLevel2;
    this.btnMosaicLevel3 = btnMosaicLevel3;
    this.btnPenBitmap = btnPenBitmap;
    this.btnPenCopy = btnPenCopy;
    this.btnPenEraser = btnPenEraser;
    this.btnPenHand = btnPenHand;
    this.btnPenMosaic = btnPenMosaic;
    this.btnPenText = btnPenText;
    this.btnRedo = btnRedo;
    this.btnSetColor = btnSetColor;
    this.btnSetColorContainer = btnSetColorContainer;
    this.btnUndo = btnUndo;
    this.btnZoomer = btnZoomer;
    this.doodleBtnBrushEdit = doodleBtnBrushEdit;
    this.doodleContainer = doodleContainer;
    this.doodlePanel = doodlePanel;
    this.doodleSeekbarSize = doodleSeekbarSize;
    this.doodleSelectableBottom = doodleSelectableBottom;
    this.doodleSelectableEdit = doodleSelectableEdit;
    this.doodleSelectableEditContainer = doodleSelectableEditContainer;
    this.doodleSelectableRemove = doodleSelectableRemove;
    this.doodleSelectableTop = doodleSelectableTop;
    this.doodleTitleBar = doodleTitleBar;
    this.itemScale = itemScale;
    this.mosaicMenu = mosaicMenu;
    this.paintSizeText = paintSizeText;
    this.penContainer = penContainer;
    this.shapeContainer = shapeContainer;
    this.sizeContainer = sizeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes then have no
   * parent to resolve against, and the caller places the returned view itself.
   */
  @NonNull
  public static ProcessDoodleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ProcessDoodleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. With true, inflate would
    // return parent instead of the new root, and bind needs the new root itself. Passing parent
    // still builds LayoutParams that match its type.
    View root = inflater.inflate(R.layout.process_doodle_layout, parent, false);
    if (attachToParent) {
      // The view is added after inflation, with the LayoutParams already created from parent, so
      // parent measures it by its own rules.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. A missing id therefore throws here even
    // after the new view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 37 ids, not only one made by inflate. rootView
   * itself must be a FrameLayout.
   */
  @NonNull
  public static ProcessDoodleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block's only normal exit is the return at its end. Every break lands on the
    // lines after the block, and those always throw.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the view that was just
      // found missing. Example: if btn_arrow is found and btn_fill_circle is not, the second check
      // breaks with id equal to R.id.btn_fill_circle.
      id = R.id.btn_arrow;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result type is inferred from the variable it is assigned to.
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_fill_circle;
      ImageView btnFillCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnFillCircle == null) {
        break missingId;
      }

      id = R.id.btn_fill_rect;
      ImageView btnFillRect = ViewBindings.findChildViewById(rootView, id);
      if (btnFillRect == null) {
        break missingId;
      }

      id = R.id.btn_hand_write;
      ImageView btnHandWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnHandWrite == null) {
        break missingId;
      }

      id = R.id.btn_holl_circle;
      ImageView btnHollCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnHollCircle == null) {
        break missingId;
      }

      id = R.id.btn_holl_rect;
      ImageView btnHollRect = ViewBindings.findChildViewById(rootView, id);
      if (btnHollRect == null) {
        break missingId;
      }

      id = R.id.btn_line;
      ImageView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      // The three mosaic-level lookups assign to Button, not ImageView. A view of another class
      // under one of these ids fails with a ClassCastException in bind rather than at a null
      // check.
      id = R.id.btn_mosaic_level1;
      Button btnMosaicLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicLevel1 == null) {
        break missingId;
      }

      id = R.id.btn_mosaic_level2;
      Button btnMosaicLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicLevel2 == null) {
        break missingId;
      }

      id = R.id.btn_mosaic_level3;
      Button btnMosaicLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicLevel3 == null) {
        break missingId;
      }

      id = R.id.btn_pen_bitmap;
      ImageView btnPenBitmap = ViewBindings.findChildViewById(rootView, id);
      if (btnPenBitmap == null) {
        break missingId;
      }

      id = R.id.btn_pen_copy;
      ImageView btnPenCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPenCopy == null) {
        break missingId;
      }

      id = R.id.btn_pen_eraser;
      ImageView btnPenEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnPenEraser == null) {
        break missingId;
      }

      id = R.id.btn_pen_hand;
      ImageView btnPenHand = ViewBindings.findChildViewById(rootView, id);
      if (btnPenHand == null) {
        break missingId;
      }

      id = R.id.btn_pen_mosaic;
      ImageView btnPenMosaic = ViewBindings.findChildViewById(rootView, id);
      if (btnPenMosaic == null) {
        break missingId;
      }

      id = R.id.btn_pen_text;
      ImageView btnPenText = ViewBindings.findChildViewById(rootView, id);
      if (btnPenText == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_set_color;
      ImageView btnSetColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetColor == null) {
        break missingId;
      }

      id = R.id.btn_set_color_container;
      FrameLayout btnSetColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSetColorContainer == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btn_zoomer;
      ImageView btnZoomer = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomer == null) {
        break missingId;
      }

      id = R.id.doodle_btn_brush_edit;
      ImageView doodleBtnBrushEdit = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnBrushEdit == null) {
        break missingId;
      }

      id = R.id.doodle_container;
      FrameLayout doodleContainer = ViewBindings.findChildViewById(rootView, id);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.doodle_panel;
      FrameLayout doodlePanel = ViewBindings.findChildViewById(rootView, id);
      if (doodlePanel == null) {
        break missingId;
      }

      id = R.id.doodle_seekbar_size;
      SeekBar doodleSeekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (doodleSeekbarSize == null) {
        break missingId;
      }

      id = R.id.doodle_selectable_bottom;
      TextView doodleSelectableBottom = ViewBindings.findChildViewById(rootView, id);
      if (doodleSelectableBottom == null) {
        break missingId;
      }

      id = R.id.doodle_selectable_edit;
      TextView doodleSelectableEdit = ViewBindings.findChildViewById(rootView, id);
      if (doodleSelectableEdit == null) {
        break missingId;
      }

      id = R.id.doodle_selectable_edit_container;
      LinearLayout doodleSelectableEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (doodleSelectableEditContainer == null) {
        break missingId;
      }

      id = R.id.doodle_selectable_remove;
      TextView doodleSelectableRemove = ViewBindings.findChildViewById(rootView, id);
      if (doodleSelectableRemove == null) {
        break missingId;
      }

      id = R.id.doodle_selectable_top;
      TextView doodleSelectableTop = ViewBindings.findChildViewById(rootView, id);
      if (doodleSelectableTop == null) {
        break missingId;
      }

      id = R.id.doodle_title_bar;
      View doodleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (doodleTitleBar == null) {
        break missingId;
      }

      id = R.id.item_scale;
      TextView itemScale = ViewBindings.findChildViewById(rootView, id);
      if (itemScale == null) {
        break missingId;
      }

      id = R.id.mosaic_menu;
      LinearLayout mosaicMenu = ViewBindings.findChildViewById(rootView, id);
      if (mosaicMenu == null) {
        break missingId;
      }

      id = R.id.paint_size_text;
      TextView paintSizeText = ViewBindings.findChildViewById(rootView, id);
      if (paintSizeText == null) {
        break missingId;
      }

      id = R.id.pen_container;
      LinearLayout penContainer = ViewBindings.findChildViewById(rootView, id);
      if (penContainer == null) {
        break missingId;
      }

      id = R.id.shape_container;
      LinearLayout shapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeContainer == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 37 views were found.
      id = R.id.size_container;
      FrameLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every id was found. So a tree with both a wrong root
      // type and a missing child reports the missing child. A non-FrameLayout root with all
      // children present throws ClassCastException here.
      return new ProcessDoodleLayoutBinding((FrameLayout) rootView, btnArrow, btnFillCircle,
          btnFillRect, btnHandWrite, btnHollCircle, btnHollRect, btnLine, btnMosaicLevel1,
          btnMosaicLevel2, btnMosaicLevel3, btnPenBitmap, btnPenCopy, btnPenEraser, btnPenHand,
          btnPenMosaic, btnPenText, btnRedo, btnSetColor, btnSetColorContainer, btnUndo, btnZoomer,
          doodleBtnBrushEdit, doodleContainer, doodlePanel, doodleSeekbarSize,
          doodleSelectableBottom, doodleSelectableEdit, doodleSelectableEditContainer,
          doodleSelectableRemove, doodleSelectableTop, doodleTitleBar, itemScale, mosaicMenu,
          paintSizeText, penContainer, shapeContainer, sizeContainer);
    }
    // Resolves the int id to its resource name so the message says which view was absent.
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource in package:type/entry form, for example
    // "com.taldarex.node:id/btn_arrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
