/*
 * Describes one sticker history operation as a key object. The history type and operation are
 * fixed at construction, and the caller fills in the optional index, sticker ID, text and sticon
 * package. equals and hashCode cover all six fields, so two requests with the same contents
 * compare equal and hash alike.
 */
package unnamed;

import jp.quatenex.line.androig.model.SticonId;

public final class HistoryRequest {

    public final HistoryType type;
    public final HistoryOperation operation;
    public int index;
    public long stickerId;
    public String text;
    public SticonId sticonPackage;

    public HistoryRequest(HistoryType type, HistoryOperation operation) {
        this.type = type;
        this.operation = operation;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The fields are folded with multiplier 31, with the long sticker ID reduced to an int by
        // XOR of its two halves. The sticon hash is added last without a multiplier. With every
        // field null or zero, the result is 31^6 = 887503681.
        result = 31 * (31 * (31 * (31 * (31 * (((type == null) ? 0 : type.hashCode()) + 31) +
                        ((text == null) ? 0 : text.hashCode())) +
                index) + ((operation == null) ? 0 : operation.hashCode())) +
                (int) (stickerId ^ (stickerId >>> 32)));
        int sticonHash = 0;
        if (sticonPackage != null) {
            sticonHash = sticonPackage.hashCode();
        }
        return result + sticonHash;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean IsCanEquals = true;
        if (this != obj)
        {
            if (obj==null)
            {
                IsCanEquals = false;
            }
            else if  (getClass() != obj.getClass())
            {
                IsCanEquals = false;
            }
            else
            {
                HistoryRequest request = (HistoryRequest) obj;

                // Enum fields are compared by reference. Text is checked before index and returns
                // false at once on a mismatch, while the remaining fields clear the flag instead.
                if (type != request.type)
                {
                    IsCanEquals = false;
                }
                else
                {
                    String textA = text;
                    String textB = request.text;
                    if (textA == null) {
                        if (textB != null)
                          return false;
                    } else if (!textA.equals(textB)) {
                        return false;
                    }

                    if(index != request.index)
                    {
                        IsCanEquals = false;
                    }
                    else if (operation != request.operation)
                    {
                        IsCanEquals = false;
                    }
                    else if (stickerId != request.stickerId)
                    {
                        IsCanEquals = false;
                    }
                    else
                    {
                        SticonId localSticonPackageA = sticonPackage;
                        SticonId localSticonPackageB = request.sticonPackage;

                        if (localSticonPackageA == null) {
                            if (localSticonPackageB != null)
                                IsCanEquals = false;
                        } else if (!localSticonPackageA.equals(localSticonPackageB)) {
                            IsCanEquals = false;
                        }
                    }
                }
            }
        }
        return IsCanEquals;
    }
}
