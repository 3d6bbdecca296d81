#!/usr/bin/env python3
"""Marks the parts of a large Java file (the injection root) whose classes are not in the build yet.

usage: python3 build/pending.py JAVA_OR_KOTLIN_FILE [KOTLIN_OR_JAVA_FILE ...]
  Compiles JAVA_FILE (with the given Kotlin and Java files that it and they need) against target/classes,
  and puts each unit that has an error (an import, a member of the outer class, a nested class,
  a statement of an outer method, or one `.put(...)` of a map builder) between the lines
  `//<pending>` and `//</pending>`, until the rest compiles. In a Kotlin file the units are its imports and
  the declarations at the top level and at the first level of a top-level class or object, by indentation. The build leaves those lines out
  (pom.xml's copy into target/src; build/fixpoint.py); nothing is deleted. Remove a part's
  markers (or all: `--clear`) and run again once its classes come into the build.
"""
import os, re, subprocess, sys, shutil
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
OPEN, CLOSE = '//<pending>', '//</pending>'
OUT = 'target/pending'


def split(lines):
    """File lines -> (lines without markers, list of [first, last] 0-based ranges)."""
    pure, ranges, start = [], [], None
    for l in lines:
        s = l.strip()
        if s == OPEN:
            start = len(pure)
        elif s == CLOSE:
            ranges.append([start, len(pure) - 1])
        else:
            pure.append(l)
    return pure, ranges


def strip(text):
    """The text the compiler sees: marked lines blank, so line numbers stay."""
    out, inside = [], False
    for l in text.split('\n'):
        s = l.strip()
        if s == OPEN:
            inside = True; out.append('')
        elif s == CLOSE:
            inside = False; out.append('')
        else:
            out.append('' if inside else l)
    return '\n'.join(out)


TOK = re.compile(r'''(?P<ws>\s+)|(?P<c1>//[^\n]*)|(?P<c2>/\*.*?\*/)|(?P<tb>"""(?:\\.|[^\\])*?""")|(?P<s>"(?:\\.|[^"\\\n])*")|(?P<ch>'(?:\\.|[^'\\\n])*')|(?P<id>[A-Za-z_$][\w$]*)|(?P<num>\d[\w.]*)|(?P<op>->|::|\.\.\.|[^\s\w])''', re.S)


def tokens(text):
    toks, line, pos = [], 0, 0
    for m in TOK.finditer(text):
        k = m.lastgroup
        v = m.group()
        if k not in ('ws', 'c1', 'c2'):
            col = m.start() - (text.rfind('\n', 0, m.start()) + 1)
            toks.append((v, line, col))
        line += v.count('\n')
    return toks


def structure(toks):
    """For each brace: its kind and span; parent links for every token."""
    match, stack = {}, []
    for i, (v, _, _) in enumerate(toks):
        if v in '({[' and len(v) == 1:
            stack.append(i)
        elif v in ')}]' and len(v) == 1:
            j = stack.pop(); match[j] = i; match[i] = j
    kind = {}
    for i, (v, _, _) in enumerate(toks):
        if v != '{':
            continue
        p = toks[i - 1][0] if i else ''
        k = 'code'
        if p in ('=', ']', ',', '{', '(', 'return'):
            k = 'expr'
        elif p == '->':
            k = 'lambda'
        elif p == ')':
            j = match[i - 1] - 1  # token before '('
            depth = 0
            while j >= 0:
                t = toks[j][0]
                if t == '>':
                    depth += 1
                elif t == '<':
                    depth -= 1
                elif depth == 0 and t not in ('.',) and not re.match(r'[\w$]', t):
                    break
                elif depth == 0 and t == 'new':
                    break
                j -= 1
            if j >= 0 and toks[j][0] == 'new':
                k = 'anon'
        if k == 'code':
            j = i - 1
            while j >= 0 and toks[j][0] not in (';', '{', '}'):
                if toks[j][0] in ('class', 'interface', 'enum', 'record') and (j == 0 or toks[j - 1][0] != '.'):
                    k = 'class'
                j -= 1
        kind[i] = k
    return match, kind


def enclosing(toks, match, pos):
    """Brace indices enclosing token pos, outermost first."""
    stack = []
    for i in range(pos):
        v = toks[i][0]
        if v == '{':
            stack.append(i)
        elif v == '}':
            stack.pop()
    return stack


def unit(toks, match, kind, pos):
    """(first token, last token) of the unit that holds token pos."""
    if toks[pos][0] == '}':  # e.g. a missing return: the block's owner
        pos = match[pos]
    chain = enclosing(toks, match, pos)
    ctx = None
    for n, b in enumerate(chain):
        if kind[b] in ('anon', 'lambda', 'expr'):
            ctx = chain[n - 1] if n else None
            break
    else:
        ctx = chain[-1] if chain else None
    if ctx is None:  # package/import level
        a = pos
        while a > 0 and toks[a - 1][0] not in (';', '}'):
            a -= 1
        b = pos
        while toks[b][0] != ';':
            b += 1
        return a, b
    if kind[ctx] == 'class':
        return member(toks, match, kind, ctx, pos)
    return statement(toks, match, kind, ctx, pos)


def member(toks, match, kind, body, pos):
    # walk back to the start of the member at body level
    i = body + 1
    start = i
    while i < match[body]:
        v = toks[i][0]
        if i > pos:
            break
        if v in '({[' and len(v) == 1:
            if i <= pos <= match[i] and v == '{' and kind[i] in ('code', 'class'):
                return start, match[i]
            if i < pos and match[i] >= pos:
                break
            nxt = match[i] + 1
            if v == '{' and kind[i] in ('code', 'class'):
                start = nxt
            i = nxt
            continue
        if v == ';':
            start = i + 1
        i += 1
    # end: next ';' at body level or the close of a member block
    i = start
    while i < match[body]:
        v = toks[i][0]
        if v in '({[' and len(v) == 1:
            if v == '{' and kind[i] in ('code', 'class'):
                return start, match[i]
            i = match[i] + 1
            continue
        if v == ';':
            return start, i
        i += 1
    return start, match[body] - 1


def statement(toks, match, kind, block, pos):
    i = block + 1
    start = i
    while i < match[block]:
        v = toks[i][0]
        if v in '({[' and len(v) == 1:
            end = match[i]
            if i <= pos <= end and not (v == '{' and kind[i] == 'code'):
                break
            if v == '{' and kind[i] == 'code':
                if i < pos <= end:
                    return statement(toks, match, kind, i, pos)
                nxt = toks[end + 1][0] if end + 1 < len(toks) else ''
                if nxt not in ('else', 'catch', 'finally', 'while'):
                    if end >= pos:
                        break
                    start = end + 1
            i = end + 1
            continue
        if v == ';':
            if i >= pos:
                return start, i
            start = i + 1
        i += 1
    # find the end from start
    i = start
    while i < match[block]:
        v = toks[i][0]
        if v in '({[' and len(v) == 1:
            end = match[i]
            if v == '{' and kind[i] == 'code':
                nxt = toks[end + 1][0] if end + 1 < len(toks) else ''
                if nxt not in ('else', 'catch', 'finally', 'while'):
                    return start, end
            i = end + 1
            continue
        if v == ';':
            return start, i
        i += 1
    return start, match[block] - 1


def put_segment(toks, match, a, b, pos):
    """Within statement a..b, the innermost `.put(...)` call holding pos (a map builder's entry, at any depth)."""
    best = None
    for i in range(a + 2, b + 1):
        if toks[i][0] == '(' and toks[i - 1][0] in ('put', 'putAll') and toks[i - 2][0] == '.' \
                and i - 2 <= pos <= match[i] and (best is None or match[i] - i < match[best + 2] - best - 2):
            best = i - 2
    return None if best is None else (best, match[best + 2])


def lines_of(toks, first, last, pure):
    la, lb = toks[first][1], toks[last][1]
    before = pure[la][:toks[first][2]].strip()
    after = pure[lb][toks[last][2] + len(toks[last][0]):].strip()
    clean = (before == '' or before.startswith('//')) and (after == '' or after.startswith('//'))
    return la, lb, clean


def call(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


def stripped(files):
    """The files as the compiler sees them: a copy without the pending lines of each one that has some."""
    out = []
    for k in files:
        t = open(k).read()
        if OPEN in t:
            c = os.path.join(OUT, 'kt', k.split('src/main/java/', 1)[-1])
            os.makedirs(os.path.dirname(c), exist_ok=True)
            open(c, 'w').write(strip(t)); k = c
        out.append(k)
    return out


def kotlinc(files):
    import fixpoint as fs
    return call(['java', '-Xmx3g', '-cp', ':'.join(fs.kotlin_jars()), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                 '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xskip-metadata-version-check',
                 '-Xjvm-default=all-compatibility', '-nowarn', fs.KOTLIN_LOMBOK, '-cp', ':'.join(fs.classpath()),
                 '-d', OUT + '/k'] + files)


def compile_round(path, kts, text):
    shutil.rmtree(OUT, ignore_errors=True)
    rel = path.split('src/main/java/', 1)[1]
    jsrc = os.path.join(OUT, 'src', rel)
    os.makedirs(os.path.dirname(jsrc)); os.makedirs(OUT + '/k'); os.makedirs(OUT + '/j')
    open(jsrc, 'w').write(text)
    others = [k for k in kts if k.endswith('.java')]
    kts = stripped([k for k in kts if k.endswith('.kt')])
    import fixpoint as fs
    cp = fs.classpath()
    if kts:
        rc, out = kotlinc(kts + others + [jsrc])
        if rc != 0:
            print(out[-4000:]); sys.exit('kotlin files fail: mend them first')
    rc, out = call(['javac', '-XDrawDiagnostics', '-cp', ':'.join(cp + [OUT + '/k']), '-d', OUT + '/j'] + fs.LOMBOK + [
                      '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17', '-implicit:none', jsrc] + others)
    errs = []
    for l in out.splitlines():
        m = re.match(r'(?:.*/)?' + re.escape(os.path.basename(jsrc)) + r':(\d+):(\d+): compiler\.err', l)
        if m:
            errs.append((int(m.group(1)) - 1, int(m.group(2)) - 1, l))
    return rc, errs, out


def kotlin_round(path, others, text):
    """kotlinc over the Kotlin file (its text with the pending lines blank) and the given files."""
    shutil.rmtree(OUT, ignore_errors=True)
    src = os.path.join(OUT, 'src', path.split('src/main/java/', 1)[1])
    os.makedirs(os.path.dirname(src)); os.makedirs(OUT + '/k')
    open(src, 'w').write(text)
    rc, out = kotlinc([src] + stripped(others))
    errs = [int(m.group(1)) - 1 for m in re.finditer(re.escape(os.path.basename(src)) + r':(\d+):\d+: error', out)]
    return rc, errs, out


def kotlin_unit(pure, n):
    """Lines [a, b] of the Kotlin unit that holds line n: an import, or a declaration (with its comments and
    annotations) at the top level or at the first level of a top-level class or object."""
    def indent(l):
        return len(l) - len(l.lstrip())
    if pure[n].startswith('import '):
        return n, n
    outer = [i for i in range(n, -1, -1) if pure[i].strip() and indent(pure[i]) == 0 and not pure[i].startswith(('}', '@', '/', '*', ')'))]
    top = outer[0] if outer else 0
    level = 0 if top == n or not re.match(r'(\w+ )*(class|object|interface)\b', pure[top]) else \
        min([indent(l) for l in pure[top + 1:n + 1] if l.strip()] or [0])
    a = n
    while a > top and not (indent(pure[a]) == level and pure[a].strip() and not pure[a].lstrip().startswith(('}', ')', '.'))):
        a -= 1
    while a > 0 and pure[a - 1].strip() and indent(pure[a - 1]) >= level and pure[a - 1].lstrip().startswith(('@', '/', '*')):
        a -= 1
    b = n
    while b + 1 < len(pure) and not (pure[b + 1].strip() and indent(pure[b + 1]) <= level and
                                     not pure[b + 1].lstrip().startswith(('}', ')'))):
        b += 1
    while b > n and (not pure[b].strip() or (level and indent(pure[b]) < level)):
        b -= 1
    return a, b


def main():
    args = sys.argv[1:]
    clear = '--clear' in args
    args = [a for a in args if a != '--clear']
    path, kts = args[0], args[1:]
    pure, ranges = split(open(path).read().split('\n'))
    if clear:
        ranges = []
    rnd = 0
    while True:
        rnd += 1
        text = '\n'.join('' if any(a <= n <= b for a, b in ranges) else l for n, l in enumerate(pure))
        if path.endswith('.kt'):
            rc, errs, out = kotlin_round(path, kts, text)
            print(f'round {rnd}: {len(errs)} errors, {len(ranges)} pending ranges', file=sys.stderr)
            if not errs:
                if rc != 0:
                    print(out[-3000:]); sys.exit('kotlinc failed without errors in the file')
                break
            ranges = merge(ranges + [list(kotlin_unit(pure, n)) for n in set(errs)], pure)
            write(path, pure, ranges)
            continue
        rc, errs, out = compile_round(path, kts, text)
        print(f'round {rnd}: {len(errs)} errors, {len(ranges)} pending ranges', file=sys.stderr)
        if not errs:
            if rc != 0:
                print(out[-3000:]); sys.exit('javac failed without errors in the file')
            idle = unassigned_puts(text, pure)
            if not idle:
                break
            print(f'{len(idle)} map entries whose provider nothing assigns', file=sys.stderr)
            ranges = merge(ranges + idle, pure)
            write(path, pure, ranges)
            continue
        toks = tokens(text)
        match, kind = structure(toks)
        index = {}
        for n, (v, l, c) in enumerate(toks):
            index.setdefault((l, c), n)
        new = []
        for l, c, msg in errs:
            pos = index.get((l, c))
            if pos is None:
                cands = [n for (tl, tc), n in index.items() if tl == l and tc <= c]
                pos = max(cands) if cands else None
            if pos is None:
                print('no token for', msg); continue
            if not enclosing(toks, match, pos) and toks[pos][0] in ('class',) or \
                    (len([b for b in enclosing(toks, match, pos) if kind[b] == 'class']) == 0 and
                     any(toks[k][0] == 'class' for k in range(max(0, pos - 8), pos + 1))):
                print('error on the outer class itself:', msg); continue
            m = re.search(r'var\.might\.not\.have\.been\.initialized: (\w+)', msg)
            if m:  # a final field whose assignment is pending: the field waits too, not the constructor
                decl = [n for n, (v, l, c) in enumerate(toks) if v == m.group(1) and toks[n + 1][0] in (';', '=')
                        and len(enclosing(toks, match, n)) == 1]
                if decl:
                    pos = decl[0]
            a, b = unit(toks, match, kind, pos)
            seg = put_segment(toks, match, a, b, pos)
            if seg:
                la, lb, clean = lines_of(toks, seg[0], seg[1], pure)
                if clean:
                    new.append([la, lb]); continue
            la, lb, clean = lines_of(toks, a, b, pure)
            if not clean:
                print('unit shares its lines, taken whole:', msg)
            new.append([la, lb])
        if not new:
            print(out[-3000:]); sys.exit('errors left that no unit holds')
        ranges = merge(ranges + new, pure)
        write(path, pure, ranges)
    write(path, pure, ranges)
    print(f'compiles; {len(ranges)} pending ranges', file=sys.stderr)


def unassigned_puts(text, pure):
    """Kept uses of provider fields that no kept line assigns (a map entry would get null, a
    get() would throw): their statements or `.put(...)` entries."""
    assigned = set(re.findall(r'(?:this\.|\b)(\w+)\s*=(?!=)', text))
    fields = set(re.findall(r'\bProvider<[^;=()]*>\s+(\w+)\s*;', text))
    idle = fields - assigned
    toks = tokens(text)
    match, kind = structure(toks)
    out = []
    for i, (v, l, c) in enumerate(toks):
        if v not in idle or (toks[i + 1][0] == ';' and toks[i - 1][0] == '>'):
            continue
        if toks[i - 1][0] != '.' and shadowed(toks, match, i):
            continue
        a, b = unit(toks, match, kind, i)
        seg = put_segment(toks, match, a, b, i)
        if seg:
            a, b = seg
        la, lb, clean = lines_of(toks, a, b, pure)
        if clean:
            out.append([la, lb])
    return out


def shadowed(toks, match, i):
    """Token i names a parameter or local of its method (same name as a field)."""
    def typed(k):  # a type name stands before token k
        p = toks[k - 1][0]
        return (re.match(r'[\w$]', p) or p == '>') and p not in ('return', 'new')
    if toks[i + 1][0] in (',', ')') and typed(i):
        return True  # the parameter's declaration
    chain = enclosing(toks, match, i)
    if len(chain) < 2:
        return False
    body = chain[1]
    s = body - 1
    while s > chain[0] and toks[s][0] not in (';', '{', '}'):
        s -= 1
    v = toks[i][0]
    for k in range(s + 1, match[body]):
        if toks[k][0] == v and typed(k) and toks[k + 1][0] in (',', ')', '=', ';', ':'):
            return True
    return False


def merge(ranges, pure):
    ranges = sorted(ranges)
    out = []
    for a, b in ranges:
        if out:
            pa, pb = out[-1]
            gap = pure[pb + 1:a]
            if a <= pb + 1 or all(not g.strip() for g in gap):
                out[-1][1] = max(pb, b); continue
        out.append([a, b])
    return out


def write(path, pure, ranges):
    out, starts, ends = [], {a for a, _ in ranges}, {b for _, b in ranges}
    for n, l in enumerate(pure):
        if n in starts:
            out.append(OPEN)
        out.append(l)
        if n in ends:
            out.append(CLOSE)
    open(path, 'w').write('\n'.join(out))


if __name__ == '__main__':
    main()
