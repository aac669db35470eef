/*
 * A four-term group that prints the shortest form its equal terms allow, joining the chosen terms
 * with single spaces.
 */
package app.field.export;

import java.util.ArrayList;
import util.Util;

public final class QuadTerm extends TermGroup {
    public Term first;
    public Term fourth;
    public Term second;
    public Term third;

    public QuadTerm(TermList terms) {
        super(terms);
    }

    @Override
    public final void format(StringBuilder sb) {
        ArrayList arrayList = new ArrayList();
        // All four fields must be set before format runs. It prints one term when all four match,
        // and two when first matches third and second matches fourth. It prints three when only
        // second matches fourth, and all four otherwise. For example, a b a b prints the first two
        // terms, and a b c b prints the first three.
        if (this.first.sameAs(this.second) && this.first.sameAs(this.third) && this.first.sameAs(this.fourth)) {
            Util.add(arrayList, this.first);
        } else if (this.first.sameAs(this.third) && this.second.sameAs(this.fourth)) {
            Util.add(arrayList, this.first);
            Util.add(arrayList, this.second);
        } else if (this.second.sameAs(this.fourth)) {
            Util.add(arrayList, this.first);
            Util.add(arrayList, this.second);
            Util.add(arrayList, this.third);
        } else {
            Util.add(arrayList, this.first);
            Util.add(arrayList, this.second);
            Util.add(arrayList, this.third);
            Util.add(arrayList, this.fourth);
        }
        int size = arrayList.size();
        boolean atStart = true;
        int i = 0;
        while (i < size) {
            Term term = (Term) arrayList.get(i);
            i++;
            if (!atStart) {
                sb.append(" ");
            }
            term.appendTo(sb);
            atStart = false;
        }
    }
}
