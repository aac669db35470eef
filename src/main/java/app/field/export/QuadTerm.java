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

    /**
     * Writes one to four terms separated by single spaces. Later terms are dropped when they
     * repeat earlier ones: all four equal gives "a". First equal to third and second equal to
     * fourth gives "a b". Only second equal to fourth gives "a b c". first and second must not be
     * null, since sameAs is called on them.
     */
    @Override
    public final void format(StringBuilder sb) {
        ArrayList arrayList = new ArrayList();
        Term ee = this.first;
        if (ee.sameAs(this.second) && ee.sameAs(this.third) && ee.sameAs(this.fourth)) {
            Util.add(arrayList, ee);
        } else if (ee.sameAs(this.third) && this.second.sameAs(this.fourth)) {
            Util.add(arrayList, ee);
            Util.add(arrayList, this.second);
        } else if (this.second.sameAs(this.fourth)) {
            Util.add(arrayList, ee);
            Util.add(arrayList, this.second);
            Util.add(arrayList, this.third);
        } else {
            Util.add(arrayList, ee);
            Util.add(arrayList, this.second);
            Util.add(arrayList, this.third);
            Util.add(arrayList, this.fourth);
        }
        int size = arrayList.size();
        boolean z = true;
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Term ee2 = (Term) obj;
            if (!z) {
                sb.append(" ");
            }
            ee2.appendTo(sb);
            z = false;
        }
    }
}
