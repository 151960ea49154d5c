/*
 * Computes mask penalty scores over a ZXing ByteMatrix, treating 1 as a dark module. totalPenalty
 * adds the run penalty over rows and over columns. finderPatternPenalty is a separate score and is
 * not part of that total.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class QrMaskPenalty {
   static int totalPenalty(ByteMatrix matrix) {
      return runPenalty(matrix, true) + runPenalty(matrix, false);
   }

   // Counts 1:1:3:1:1 finder-like patterns with a light run of four on either side.
   static int finderPatternPenalty(ByteMatrix matrix) {
      byte[][] m = matrix.getArray();
      int w = matrix.getWidth();
      int h = matrix.getHeight();
      int p = 0;

      for(int y = 0; y < h; ++y) {
         for(int x = 0; x < w; ++x) {
            byte[] row = m[y];
            // Example: the row 0000 1011101 matches at x = 4, since cells 0 to 3 are light. Cells
            // before index 0 or past the edge count as light, so a pattern touching a border can
            // match too.
            if(x + 6 < w && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (isLightRange(row, x - 4, x) || isLightRange(row, x + 7, x + 11))) {
               ++p;
            }

            if(y + 6 < h && m[y][x] == 1 && m[y + 1][x] == 0 && m[y + 2][x] == 1 && m[y + 3][x] == 1 && m[y + 4][x] == 1 && m[y + 5][x] == 0 && m[y + 6][x] == 1 && (isLightColumnRange(m, x, y - 4, y) || isLightColumnRange(m, x, y + 7, y + 11))) {
               ++p;
            }
         }
      }

      // Each match, horizontal or vertical, weighs 40, so two matches score 80.
      return p * 40;
   }

   /**
    * Checks the half-open range [from, to). Indexes outside the array count as light, and any
    * value other than 1 does too.
    */
   private static boolean isLightRange(byte[] array, int from, int to) {
      boolean b = true;

      for(; from < to; ++from) {
         if(from >= 0 && from < array.length && array[from] == 1) {
            b = false;
            break;
         }
      }

      return b;
   }

   private static boolean isLightColumnRange(byte[][] m, int x, int from, int to) {
      boolean b = true;

      for(; from < to; ++from) {
         if(from >= 0 && from < m.length && m[from][x] == 1) {
            b = false;
            break;
         }
      }

      return b;
   }

   // Penalizes runs of five or more equal modules in rows or columns.
   private static int runPenalty(ByteMatrix matrix, boolean horizontal) {
      int hor;
      int ver;
      // With horizontal true, the outer loop walks rows and the inner loop walks columns, reading
      // m[row][column]. False swaps the loops to scan columns.
      if(horizontal) {
         hor = matrix.getHeight();
         ver = matrix.getWidth();
      } else {
         hor = matrix.getWidth();
         ver = matrix.getHeight();
      }

      byte[][] m = matrix.getArray();
      int penalty = 0;

      for(int h = 0; h < hor; ++h) {
         // -1 never equals a module, so the first module of each line starts a new run and runs
         // never cross line boundaries.
         byte sp = -1;
         int sc = 0;

         for(int v = 0; v < ver; ++v) {
            byte bit = horizontal?m[h][v]:m[v][h];
            if(bit == sp) {
               ++sc;
            } else {
               if(sc >= 5) {
                  // A run of n modules, n at least 5, scores n - 2: five gives 3, seven gives 5,
                  // and four gives nothing.
                  penalty += sc - 5 + 3;
               }

               sc = 1;
               sp = bit;
            }
         }

         // Closes the run that reaches the end of the line.
         if(sc >= 5) {
            penalty += sc - 5 + 3;
         }
      }

      return penalty;
   }
}
