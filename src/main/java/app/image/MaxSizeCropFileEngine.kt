package app.image

/**
 * PictureSelector crop step: crops the picked image with uCrop, the result at most maxWidth x maxHeight.
 */
class MaxSizeCropFileEngine(maxWidth: Int, maxHeight: Int) : UCropFileEngine({ withMaxResultSize(maxWidth, maxHeight) })
